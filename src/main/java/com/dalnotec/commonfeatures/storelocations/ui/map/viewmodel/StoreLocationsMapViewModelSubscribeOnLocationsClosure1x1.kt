/*
 * State reducer that replaces the locations list with the one from the given StoreLocations. It
 * also rebuilds the markers, mapping each location to one marker in the same order.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.domain.model.StoreLocations
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal class StoreLocationsMapViewModelSubscribeOnLocationsClosure1x1(
    private val storeInfo: StoreLocations,
    private val model: StoreLocationsMapViewModel
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState = it.copy(
        markers = storeInfo.locations.map(model.markerInfoUiMapper::map),
        locations = storeInfo.locations
    )
}
