/*
 * State reducer that stores a fetched asset issue list in assetIssues and keeps every other field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.AssetIssue

internal class IssueSelectorScanViewModelLoadAssetIssueListClosure2x1(
    private val assetIssueList: List<AssetIssue>
) : (ViewState) -> ViewState {

    override operator fun invoke(it: ViewState): ViewState {
        // The new list replaces any previous one; an empty list is stored as is.
        return it.copy(assetIssues = assetIssueList)
    }
}
