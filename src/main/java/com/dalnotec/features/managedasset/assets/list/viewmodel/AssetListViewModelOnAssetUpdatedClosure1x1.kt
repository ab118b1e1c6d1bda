/*
 * Reducer that copies an edited asset's fields into its matching list row and keeps the row order.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams

internal class AssetListViewModelOnAssetUpdatedClosure1x1(
    private val params: AssetDataParams
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(state: AssetListViewModel.ViewState) = state.copy(
        assetsUi = state.assetsUi.map {
            // Rows match by id, so the list is unchanged when no row has that id, and every row
            // with that id is updated.
            if (it.id == params.id) {
                // Only these four fields are replaced, and the row's other fields are kept.
                it.copy(
                    assetTag = params.assetTag,
                    serialNumber = params.serialNumber,
                    brand = params.brand,
                    modelNumber = params.modelNumber,
                )
            } else {
                it
            }
        }
    )
}
