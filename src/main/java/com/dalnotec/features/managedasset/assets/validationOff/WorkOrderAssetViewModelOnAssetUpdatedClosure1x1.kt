/*
 * A state reducer that applies edited asset details to matching items in the list. Other fields
 * and other assets stay untouched.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams

internal class WorkOrderAssetViewModelOnAssetUpdatedClosure1x1(
    private val params: AssetDataParams
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState): WorkOrderAssetViewModel.ViewState {

        // Every asset whose id equals params.id gets the four new values. If no id matches, the
        // resulting list has the same content as before.
        val assets = state.assets.map {
            if (it.id == params.id) {
                it.copy(
                    assetTag = params.assetTag,
                    serialNumber = params.serialNumber,
                    brand = params.brand,
                    modelNumber = params.modelNumber
                )
            } else {
                it
            }
        }

        return state.copy(assets = assets)
    }
}
