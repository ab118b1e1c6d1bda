/*
 * Feature-level location interface with the same members as DeviceLocation: a deprecated getter
 * that may throw InterruptedException, coordinate and state flows, and suspend start and stop
 * calls.
 */
package com.dalnotec.scmcoredata.api.features.location

import com.dalnotec.scmcoredata.api.device.location.model.LocationState
import com.dalnotec.scsdk.domain.models.LatLng
import kotlinx.coroutines.flow.Flow

interface LocationInteractor {

    /* API: Provide */

    @Deprecated("Only needed to maintain legacy code", ReplaceWith("subscribeLocation()"))
    @get:Throws(InterruptedException::class)
    val location: LatLng?
    fun subscribeLocation(): Flow<LatLng?>
    fun subscribeLocationState(): Flow<LocationState>

    suspend fun startObserveLocation()
    suspend fun stopObserveLocation()
}
