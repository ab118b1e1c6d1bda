/*
 * Builds a ViewState update for validation mode. It sets the title and shows the validate-asset
 * action, records whether the asset was scanned and the unable-to-scan reason, takes the add-asset
 * flag from the permissions, and turns item editing off.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.localization.R
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions

internal class AssetRecordInitialLoadDelegateImplApplyPermissionsClosure2(
    private val permissions: ManagedAssetPermissions,
    private val mode: AssetDetailsMode,
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val isAssetScanned: Boolean,
    private val isSingleAssetMode: Boolean
) : (ViewState) -> ViewState {
    /**
     * The mode must be AssetDetailsMode.Validation. The cast throws ClassCastException for any
     * other mode when the closure runs, not when it is built.
     */
    override fun invoke(it: ViewState): ViewState = it.copy(
        screenTitle = delegate.resourceProvider.getString(R.string.managed_asset__asset_record_title),
        isValidateAssetVisible = true,
        isAssetScanned = isAssetScanned,
        unableToScanReason = (mode as AssetDetailsMode.Validation).reason,
        isEditItemsEnabled = false,
        isAddAssetEnabled = permissions.isAddAssetEnabled,
        isSingleAssetMode = isSingleAssetMode
    )
}
