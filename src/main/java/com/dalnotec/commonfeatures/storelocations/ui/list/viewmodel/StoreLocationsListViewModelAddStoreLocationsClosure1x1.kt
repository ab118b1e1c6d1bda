/*
 * Appends a newly loaded batch of locations to the view state. It concatenates both the raw
 * location list and the mapped list items after the existing entries, so the two lists stay in the
 * same order.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import com.dalnotec.commonfeatures.storelocations.domain.model.Location

internal class StoreLocationsListViewModelAddStoreLocationsClosure1x1(
    private val locations: List<Location>,
    private val viewModel: StoreLocationsListViewModel,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {
    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        val updatedLocations = it.locations + locations
        // The two feature flags come from the view model's current state value, not from the state
        // passed to invoke.
        val updatedStoreLocationItems =
            it.storeLocations + viewModel.mapLocations(
                locations,
                viewModel.stateValue.isLocalizationAddressFormatV1Enabled,
                viewModel.stateValue.isMobileRadiusMeasureEnabled
            )

        return it.copy(
            locations = updatedLocations,
            storeLocations = updatedStoreLocationItems
        )
    }
}
