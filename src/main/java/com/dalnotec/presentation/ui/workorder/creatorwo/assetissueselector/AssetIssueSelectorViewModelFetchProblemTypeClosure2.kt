/*
 * Reduces the ViewState for a new problem type list: invoke returns a copy with the issue list,
 * types, chosen type and its title replaced, and leaves other fields untouched.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * Stores the problem types of the area; the selector opens only with more than one.
 */
internal class AssetIssueSelectorViewModelFetchProblemTypeClosure2(
    private val problemTypes: List<IssueProblemType>,
    private val viewModel: AssetIssueSelectorViewModel,
    private val selectedProblemType: IssueProblemType?,
    private val issueList: IssueList
) : (ViewState) -> ViewState {
    /**
     * Two or more types enable the selector, while one or none do not; a null selectedProblemType
     * passes a null name to getIssueFormattedName.
     */
    override fun invoke(state: ViewState) = state.copy(
        issueList = issueList,
        problemTypes = problemTypes,
        isProblemTypeSelectorEnabled = problemTypes.size > 1,
        selectedProblemType = selectedProblemType,
        problemTypeTitle = viewModel.getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, selectedProblemType?.name)
    )
}
