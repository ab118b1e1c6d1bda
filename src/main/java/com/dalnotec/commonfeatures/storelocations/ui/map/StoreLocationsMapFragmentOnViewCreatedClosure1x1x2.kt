/*
 * Collects marker click events from the given GoogleMap while the fragment's view lifecycle is at
 * least STARTED. It passes each clicked Marker to the fragment's onMarkerClick.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.lifecycle.flowWithLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.ktx.markerClickEvents
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
internal class StoreLocationsMapFragmentOnViewCreatedClosure1x1x2(
    private val googleMap: GoogleMap,
    private val fragment: StoreLocationsMapFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tying collection to the view lifecycle stops clicks from reaching the fragment after its
        // view is gone or while it is below STARTED.
        googleMap.markerClickEvents()
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect {
                fragment.onMarkerClick(it)
            }
    }
}
