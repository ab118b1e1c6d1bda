/*
 * Builds a state update that sets removeAssetAction from the permissions, using the delegate's
 * resource provider for the label.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions
import com.dalnotec.uikit.adapters.ActionDataUi

class AssetRecordInitialLoadDelegateImplSetAssetItemsClosure3(
    private val permissions: ManagedAssetPermissions,
    private val impl: AssetRecordInitialLoadDelegateImpl
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(state: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState {
        // With isRemoveAssetEnabled true the list holds exactly one ActionDataUi, with the
        // localized remove text and the warning button text attribute; with it false the list is
        // empty, so no remove action is offered.
        return state.copy(
            removeAssetAction = if (permissions.isRemoveAssetEnabled)
                listOf(
                    ActionDataUi(
                        0,
                        impl.resourceProvider.getString(com.dalnotec.localization.R.string.managed_asset__remove_asset_from_wo),
                        com.dalnotec.uikit.R.attr.materialButtonWarningText
                    )
                )
            else
                emptyList()

        )
    }
}
