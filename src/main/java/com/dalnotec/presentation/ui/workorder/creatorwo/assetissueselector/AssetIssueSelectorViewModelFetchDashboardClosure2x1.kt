/*
 * A reducer that returns the ViewState with its issueList replaced and nothing else changed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * Pushes the issue list whose dashboard was just set.
 */
internal class AssetIssueSelectorViewModelFetchDashboardClosure2x1(
    private val issueList: IssueList
) : (ViewState) -> ViewState {
    /**
     * Selections, lists and enabled flags carry over as they were.
     */
    override fun invoke(state: ViewState) = state.copy(
        issueList = issueList
    )
}
