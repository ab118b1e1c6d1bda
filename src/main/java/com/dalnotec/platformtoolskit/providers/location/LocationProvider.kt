/*
 * A shared contract for a stream of location updates and a one-shot last-known fix; both may throw
 * SecurityException.
 */
package com.dalnotec.platformtoolskit.providers.location

import android.location.Location
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

interface LocationProvider {

    @ExperimentalCoroutinesApi
    @Throws(SecurityException::class)
    fun subscribeLocation(): Flow<Location?>
    @Throws(SecurityException::class)
    suspend fun getLastKnownLocation(): Location?
}
