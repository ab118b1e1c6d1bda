/*
 * Streams location updates and reads the last known fix through the platform LocationManager,
 * which is fetched lazily from the injected Context. Each collection of subscribeLocation
 * registers a listener on the main looper, asking for updates every 30 s or 50 m. Cancelling or
 * closing the flow removes that listener.
 */
package com.dalnotec.platformtoolskit.providers.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DefaultLocationProviderImpl @Inject constructor(private val context: Context) : LocationProvider {

    /**
     * Shared by the pre-S update request and getLastKnownLocation, so both pick providers by
     * coarse accuracy.
     */
    private val criteriaCoarse by lazy { Criteria().apply { accuracy = Criteria.ACCURACY_COARSE } }

    private val manager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @ExperimentalCoroutinesApi
    @Throws(SecurityException::class)
    override fun subscribeLocation(): Flow<Location?> = callbackFlow {

        // Null locations are dropped, and trySend does not suspend, so a fix is lost if the
        // channel is full or closed.
        val locationListener = LocationListener { it?.let { trySend(it) } }

        // Android S and newer use the fused provider directly; older versions let the criteria
        // choose a provider.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            manager.requestLocationUpdates(
                LocationManager.FUSED_PROVIDER,
                UPDATE_INTERVAL, DISTANCE_UPDATE, locationListener,
                Looper.getMainLooper()
            )
        else
            manager.requestLocationUpdates(
                UPDATE_INTERVAL, DISTANCE_UPDATE, criteriaCoarse, locationListener,
                Looper.getMainLooper()
            )

        awaitClose {
            manager.removeUpdates(locationListener)
        }
    }
    /**
     * Returns null when no enabled provider matches the coarse criteria.
     */
    @Throws(SecurityException::class)
    override suspend fun getLastKnownLocation(): Location? =
        manager.getBestProvider(criteriaCoarse, true)?.let { manager.getLastKnownLocation(it) }
}
