/*
 * Collects click events from the given GoogleMap while the fragment's view lifecycle is at least
 * STARTED. It hands each click to ResetSelectionCollector, so tapping the map clears the store
 * selection.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.lifecycle.flowWithLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.ktx.mapClickEvents
import kotlinx.coroutines.CoroutineScope

/**
 * @suppress
 */
internal class StoreLocationsMapFragmentOnViewCreatedClosure1x1x1(
    private val googleMap: GoogleMap,
    private val fragment: StoreLocationsMapFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is tied to the view lifecycle rather than the fragment, so it pauses below
        // STARTED and ends when the view is destroyed.
        googleMap.mapClickEvents()
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect(ResetSelectionCollector(fragment))
    }
}
