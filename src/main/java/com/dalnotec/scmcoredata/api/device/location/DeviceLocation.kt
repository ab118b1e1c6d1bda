/*
 * Declares device location access: a getter that may throw InterruptedException, kept for legacy
 * callers, plus flows of coordinates and tracking state, and suspend calls to start and stop
 * tracking.
 */
package com.dalnotec.scmcoredata.api.device.location

import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import com.dalnotec.scsdk.domain.models.LatLng
import kotlinx.coroutines.flow.Flow

interface DeviceLocation {

    /* API: Provide */

    @Deprecated("Only needed to maintain legacy code", ReplaceWith("subscribeLocation()"))
    @get:Throws(InterruptedException::class)
    val location: LatLng?
    fun subscribeLocation(): Flow<LatLng?>
    fun subscribeLocationState(): Flow<LocationState>

    suspend fun startObserveLocation()
    suspend fun stopObserveLocation()
}
