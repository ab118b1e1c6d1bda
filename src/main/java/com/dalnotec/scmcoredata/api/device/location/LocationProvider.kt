/*
 * Declares a location source: a getter that may throw InterruptedException, a coordinate flow, and
 * suspend start and stop calls.
 */
package com.dalnotec.scmcoredata.api.device.location

import com.dalnotec.scsdk.domain.models.LatLng
import kotlinx.coroutines.flow.Flow

interface LocationProvider {

    /* API: Provide */

    // TODO: Deprecated
    @get:Throws(InterruptedException::class)
    val location: LatLng?
    fun subscribeLocation(): Flow<LatLng?>

    suspend fun startObserveLocation()
    suspend fun stopObserveLocation()
}
