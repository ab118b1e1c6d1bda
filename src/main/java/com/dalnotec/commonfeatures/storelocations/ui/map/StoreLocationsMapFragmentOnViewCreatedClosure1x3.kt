/*
 * Routes one-off view model events to fragment actions. These are camera moves, marker unselection
 * and location permission requests, or returning a chosen store location id and closing the
 * screen.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel

/**
 * @suppress
 */
internal class StoreLocationsMapFragmentOnViewCreatedClosure1x3(private val f: StoreLocationsMapFragment) :
    (StoreLocationsMapViewModel.Event) -> Unit {
    override fun invoke(event: StoreLocationsMapViewModel.Event) {
        when (event) {
            is StoreLocationsMapViewModel.Event.MoveToLocation -> f.animateCamera(event)

            is StoreLocationsMapViewModel.Event.FinishWithResult -> {
                // The result is set before the screen closes. It is keyed by the event's
                // requestKey, with the id under ARGS_STORE_LOCATION_ID, so a listener registered
                // for that key receives it.
                f.setFragmentResult(
                    event.requestKey, bundleOf("ARGS_STORE_LOCATION_ID" to event.locationId)
                )
                // With no navigator, the result is still set but the screen stays open.
                f.navigator?.closeScreen()
            }

            is StoreLocationsMapViewModel.Event.UnSelectMarker -> f.unSelectMarker(event.locationId)

            is StoreLocationsMapViewModel.Event.RequestLocationPermissions -> f.requestLocationPermissions()
        }
    }
}
