/*
 * Replaces the stored locations with the new list and rebuilds the list items by mapping it. The
 * add variant appends instead.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import com.dalnotec.commonfeatures.storelocations.domain.model.Location

internal class StoreLocationsListViewModelReplaceStoreLocationsClosure1x1(
    private val locations: List<Location>,
    private val viewModel: StoreLocationsListViewModel,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {
    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        // The feature flags used for mapping come from the view model's current state value, not
        // from the state passed in.
        return it.copy(
            locations = locations,
            storeLocations = viewModel.mapLocations(
                locations,
                viewModel.stateValue.isLocalizationAddressFormatV1Enabled,
                viewModel.stateValue.isMobileRadiusMeasureEnabled
            )
        )
    }
}
