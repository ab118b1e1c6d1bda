/*
 * Turns the callback-based getMapAsync on the fragment's map view into a suspending call that
 * returns the GoogleMap once it is ready.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @suppress
 */
class StoreLocationsMapFragmentGoogleMapDeferredInvokeInlinedLazyAsyncClosure3x1(
    private val fragment: StoreLocationsMapFragment
) : suspend (CoroutineScope) -> GoogleMap {
    /**
     * The scope argument is unused, and the caller stays suspended until the map callback fires.
     */
    override suspend fun invoke(scope: CoroutineScope): GoogleMap = suspendCoroutine {
        fragment.binding.map.getMapAsync { googleMap ->
            it.resume(googleMap)
        }
    }
}
