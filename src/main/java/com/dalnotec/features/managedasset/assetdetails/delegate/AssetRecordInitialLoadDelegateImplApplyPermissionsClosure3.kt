/*
 * Builds a ViewState update that sets the title, shows the add-asset action, turns item editing
 * off and copies isAddAssetEnabled from the given permissions.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.localization.R
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions

internal class AssetRecordInitialLoadDelegateImplApplyPermissionsClosure3(
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val permissions: ManagedAssetPermissions
) : (ViewState) -> ViewState {
    /**
     * The action's visibility is fixed to true, while whether it is enabled follows the
     * permissions, so the action can be shown but disabled.
     */
    override fun invoke(it: ViewState): ViewState = it.copy(
        screenTitle = delegate.resourceProvider.getString(R.string.managed_asset__asset_record_title),
        isAddAssetActionVisible = true,
        isEditItemsEnabled = false,
        isAddAssetEnabled = permissions.isAddAssetEnabled
    )
}
