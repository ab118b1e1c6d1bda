/*
 * Reduces the ViewState for a new problem code list: invoke returns a copy with the issue list,
 * codes, chosen code, its title and the Done flag replaced.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * Stores the problem codes; Done opens once a code is chosen, or when the issue has no codes.
 */
internal class AssetIssueSelectorViewModelFetchProblemCodeClosure2(
    private val selectedProblemCode: IssueProblemCode?,
    private val originalProblemCodes: List<String>,
    private val viewModel: AssetIssueSelectorViewModel,
    private val issueList: IssueList,
    private val problemCodes: List<IssueProblemCode>
) : (ViewState) -> ViewState {
    /**
     * Done checks originalProblemCodes, not problemCodes. If originalProblemCodes is empty, Done
     * enables even when selectedProblemCode is null. With two codes in both lists and none chosen,
     * Done stays off while the selector opens.
     */
    override fun invoke(state: ViewState) = state.copy(
        issueList = issueList,
        problemCodes = problemCodes,
        isProblemCodeSelectorEnabled = problemCodes.size > 1,
        selectedProblemCode = selectedProblemCode,
        problemCodeTitle = viewModel.getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, selectedProblemCode?.name),
        isDoneButtonEnabled = selectedProblemCode != null || originalProblemCodes.isEmpty()
    )
}
