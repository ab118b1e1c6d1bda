/*
 * State reducer for a chosen asset type that stores it, stops loading and makes the issue list
 * visible.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

internal class IssueSelectorScanViewModelOnAssetTypeSelectedClosure1x1(
    private val assetType: IssueAssetType
) : Function1<IssueSelectorScanViewModel.ViewState, IssueSelectorScanViewModel.ViewState> {

    /**
     * Issues and the selected issue are reset since they belonged to the previous asset type; area
     * and asset stay untouched.
     */
    override fun invoke(it: IssueSelectorScanViewModel.ViewState) = it.copy(
        isLoading = false,
        issues = emptyList(),
        assetType = assetType,
        issue = null,
        isIssueListVisible = true
    )
}
