/*
 * Exposes two location reads to callback-style callers. Each method starts its work through
 * launchWhen, tied to the given lifecycle and state, and hands the result to the caller's action.
 * The methods share no state: one reads a location from the store location interactor, the other
 * reads notes from the SDK locations interactor.
 */
package com.dalnotec.domain.interactor.storelocations

import androidx.lifecycle.Lifecycle
import com.dalnotec.extensions.launchWhen
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note
import javax.inject.Inject

class StoreLocationInteractorAdapter @Inject constructor(
    private val storeLocationInteractor: StoreLocationInteractor,
    private val sdkLocationsInteractor: ScmLocations
) {

    fun getLocationById(
        lifecycle: Lifecycle,
        lifecycleState: Lifecycle.State,
        locatioId: Int,
        action: (LocationsPage.Location?) -> Unit
    ) {
        launchWhen(lifecycle, lifecycleState) {
            // getOrNull means a failed lookup reaches action as null, with its error dropped, so
            // callers cannot tell failure from a missing location.
            action(storeLocationInteractor.getLocationById(locatioId).getOrNull())
        }
    }

    fun getLocationNotes(
        lifecycle: Lifecycle,
        lifecycleState: Lifecycle.State,
        locatioId: Int,
        action: (List<Note>?) -> Unit
    ) {
        launchWhen(lifecycle, lifecycleState) {
            // Same pattern as getLocationById: a failed notes lookup reaches action as null and
            // its error is discarded.
            action(sdkLocationsInteractor.getLocationNotes(locatioId).getOrNull())
        }
    }
}
