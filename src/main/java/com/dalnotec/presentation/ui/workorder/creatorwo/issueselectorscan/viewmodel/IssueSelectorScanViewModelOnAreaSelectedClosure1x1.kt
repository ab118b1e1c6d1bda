/*
 * State reducer applied when an area is chosen: it stores that area and resets everything that
 * depends on it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueArea

internal class IssueSelectorScanViewModelOnAreaSelectedClosure1x1(
    private val area: IssueArea
) : Function1<IssueSelectorScanViewModel.ViewState, IssueSelectorScanViewModel.ViewState> {

    /**
     * Asset, asset type, issue and the loaded lists are cleared because they belong to the
     * previous area; every selector and the issue list are closed and loading stops.
     */
    override fun invoke(it: IssueSelectorScanViewModel.ViewState) = it.copy(
        isLoading = false,
        assetTypes = emptyList(),
        areas = emptyList(),
        issues = emptyList(),
        area = area,
        asset = null,
        assetType = null,
        issue = null,
        isAreaSelectorOpen = false,
        isAssetTypeSelectorOpen = false,
        isIssueListVisible = false
    )
}
