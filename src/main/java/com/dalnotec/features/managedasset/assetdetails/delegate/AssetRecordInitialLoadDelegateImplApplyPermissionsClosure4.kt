/*
 * Builds a ViewState update that sets the title and applies the captured start-validation
 * visibility, edit permission and asset status UI. It also sets the view-validation-status and
 * add-asset flags from the permissions object.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.localization.R
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions

internal class AssetRecordInitialLoadDelegateImplApplyPermissionsClosure4(
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val isStartAssetValidationActionVisible: Boolean,
    private val permissions: ManagedAssetPermissions,
    private val isEditItemsEnabled: Boolean,
    private val assetStatusUiParams: AssetStatusView.AssetStatusUi
) : (ViewState) -> ViewState {
    /**
     * Both permission flags are read from the permissions object when the closure runs, not when
     * it is built. Any field not named here keeps its incoming value.
     */
    override fun invoke(it: ViewState): ViewState = it.copy(
        screenTitle = delegate.resourceProvider.getString(R.string.managed_asset__asset_record_title),
        isStartAssetValidationActionVisible = isStartAssetValidationActionVisible,
        isViewValidationStatusEnabled = permissions.isViewValidationStatusEnabled,
        isEditItemsEnabled = isEditItemsEnabled,
        assetStatusUi = assetStatusUiParams,
        isAddAssetEnabled = permissions.isAddAssetEnabled
    )
}
