/*
 * Builds a ViewState update that sets the asset record title, applies the captured
 * create-work-order and edit flags, and always turns the validate-asset action on.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.localization.R

internal class AssetRecordInitialLoadDelegateImplApplyLocationPermissionsClosure3(
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val isCreateWoEnabled: Boolean,
    private val isEditItemsEnabled: Boolean
) : (ViewState) -> ViewState {
    /**
     * Unlike the variant that takes asset status UI, this one leaves assetStatusUi as the incoming
     * state has it.
     */
    override fun invoke(it: ViewState) = it.copy(
        screenTitle = delegate.resourceProvider.getString(R.string.managed_asset__asset_record_title),
        isCreateWorkOrderActionVisible = isCreateWoEnabled,
        isValidateAssetVisible = true,
        isEditItemsEnabled = isEditItemsEnabled
    )
}
