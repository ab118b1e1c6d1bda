/*
 * A reducer for a newly chosen problem code: it replaces the chosen code, its title and the Done
 * flag, and keeps the code list and the selector flag.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * A chosen problem code completes the selection, so Done follows it.
 */
internal class AssetIssueSelectorViewModelHandleSelectedProblemCodeClosure3(
    private val selectedProblemCode: IssueProblemCode?,
    private val viewModel: AssetIssueSelectorViewModel
) : (ViewState) -> ViewState {
    /**
     * Unlike the fetch reducer, this one ignores whether the code list is empty, so a null
     * selection always disables Done.
     */
    override fun invoke(state: ViewState) = state.copy(
        isDoneButtonEnabled = selectedProblemCode != null,
        selectedProblemCode = selectedProblemCode,
        problemCodeTitle = viewModel.getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, selectedProblemCode?.name)
    )
}
