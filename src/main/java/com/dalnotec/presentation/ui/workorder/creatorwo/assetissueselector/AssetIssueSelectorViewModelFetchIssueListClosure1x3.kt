package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * Pushes the issue list holding the asset's location, subscriber and preselected asset type.
 */
internal class AssetIssueSelectorViewModelFetchIssueListClosure1x3(
    private val issueList: IssueList
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(
        issueList = issueList
    )
}
