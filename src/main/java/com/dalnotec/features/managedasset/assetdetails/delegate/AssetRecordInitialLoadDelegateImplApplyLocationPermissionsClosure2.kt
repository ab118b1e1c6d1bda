/*
 * Builds a ViewState update that sets the asset record title and copies in the create-work-order
 * visibility, the edit permission and the asset status UI captured at construction, while every
 * other field of the incoming state is kept.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.localization.R

internal class AssetRecordInitialLoadDelegateImplApplyLocationPermissionsClosure2(
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val isCreateWoEnabled: Boolean,
    private val isEditItemsEnabled: Boolean,
    private val assetStatusUiParams: AssetStatusView.AssetStatusUi
) : (ViewState) -> ViewState {
    /**
     * The title is looked up through the delegate's resourceProvider each time the closure runs,
     * not when it is built.
     */
    override fun invoke(it: ViewState): ViewState = it.copy(
        screenTitle = delegate.resourceProvider.getString(R.string.managed_asset__asset_record_title),
        isCreateWorkOrderActionVisible = isCreateWoEnabled,
        isEditItemsEnabled = isEditItemsEnabled,
        assetStatusUi = assetStatusUiParams
    )
}
