/*
 * State reducer that installs an asset type list with its selection and enables the asset type
 * menu only when the list has entries, so an empty list gives isAssetTypeMenuEnabled = false.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

internal class IssueSelectorScanViewModelSetIssueAssetTypeClosure2(
    private val issueAssetTypes: List<IssueAssetType>,
    private val selectedAssetType: IssueAssetType
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            issueAssetTypes = issueAssetTypes,
            selectedAssetType = selectedAssetType,
            isAssetTypeMenuEnabled = issueAssetTypes.isNotEmpty()
        )
    }
}
