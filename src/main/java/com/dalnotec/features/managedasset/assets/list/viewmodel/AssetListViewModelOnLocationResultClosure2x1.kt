/*
 * Sets the state's location type to a Location built from the stored id and leaves every other
 * field as it was; for example, id 7 gives Location(7).
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

internal class AssetListViewModelOnLocationResultClosure2x1(private val locationId: Int) :
    (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(it: AssetListViewModel.ViewState) =
        it.copy(locationType = ManagedAssetType.Location(locationId))
}
