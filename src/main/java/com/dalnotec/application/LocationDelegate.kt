/*
 * Links location observation to a lifecycle. When the owner starts, the interactor is asked to
 * start observing location, and when the owner stops, it is asked to stop.
 */
package com.dalnotec.application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CoroutineScope

class LocationDelegate(
        private val locationInteractor: LocationInteractor,
        private val coroutineScope: CoroutineScope
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each callback launches its own coroutine in the given scope and does not call the
        // interactor directly.
        coroutineScope.safeLaunch({ }) {
            locationInteractor.startObserveLocation()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        coroutineScope.safeLaunch({ }) {
            locationInteractor.stopObserveLocation()
        }
    }
}
