/*
 * Holds the current location, with a Flow to observe it, a suspend setter and a deprecated
 * blocking getter.
 */
package com.dalnotec.scmcoredata.data.datasources.local.location

import com.dalnotec.scsdk.domain.models.LatLng
import kotlinx.coroutines.flow.Flow

interface LocationDataSource {

    //TODO Can be removed in future
    @Deprecated(
        message = "Only needed to maintain legacy code",
        replaceWith = ReplaceWith("subscribeLocation()")
    )
    /**
     * Kotlin callers need not catch InterruptedException, but Java callers must handle it.
     */
    @Throws(InterruptedException::class)
    fun getLocation(): LatLng?

    fun subscribeLocation() : Flow<LatLng?>
    suspend fun updateLocation(latLng: LatLng)
}
