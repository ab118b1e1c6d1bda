/*
 * Resets a map held in a Deferred: once it has completed without being cancelled, the my-location
 * layer is switched off and all markers and shapes are cleared.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.Deferred

/**
 * @suppress
 */
internal object StoreLocationsMapFragmentGoogleMapDeferredClosure2 : (Deferred<GoogleMap>) -> Unit {
    /**
     * Lint flags any write to isMyLocationEnabled as needing location permission, even when it
     * turns the layer off.
     */
    @SuppressLint("MissingPermission")
    override fun invoke(it: Deferred<GoogleMap>) {
        // A pending or cancelled Deferred is left alone, because getCompleted would throw for it.
        if (it.isCompleted && !it.isCancelled) {
            it.getCompleted().run {
                isMyLocationEnabled = false
                clear()
            }
        }
    }
}
