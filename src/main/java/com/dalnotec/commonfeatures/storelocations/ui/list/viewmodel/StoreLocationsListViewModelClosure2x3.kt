/*
 * Replaces only the current device location in the view state with the given value; passing null
 * clears it.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import android.location.Location

internal class StoreLocationsListViewModelClosure2x3(
    private val currentLocation: Location?,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {

    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        return it.copy(currentLocation = currentLocation)
    }
}
