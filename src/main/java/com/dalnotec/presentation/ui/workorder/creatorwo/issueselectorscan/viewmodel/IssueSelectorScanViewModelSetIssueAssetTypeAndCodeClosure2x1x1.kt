/*
 * State reducer that replaces only selectedAssetType with the captured value; the asset type list,
 * menu flags and all other fields keep their incoming values.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

internal class IssueSelectorScanViewModelSetIssueAssetTypeAndCodeClosure2x1x1(
    private val issueAssetType: IssueAssetType
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            selectedAssetType = issueAssetType
        )
    }
}
