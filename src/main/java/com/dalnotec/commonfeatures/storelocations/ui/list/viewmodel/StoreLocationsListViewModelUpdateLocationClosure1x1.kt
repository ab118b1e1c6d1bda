/*
 * Sets the current device location in the view state and leaves every other field unchanged; a
 * null value clears it.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import android.location.Location

internal class StoreLocationsListViewModelUpdateLocationClosure1x1(
    private val currentLocation: Location?,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {

    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        return it.copy(
            currentLocation = currentLocation
        )
    }
}
