/*
 * Offers the same location API on top of Google Play services' fused client, which is created
 * lazily from the injected Context. Each collection of subscribeLocation registers its own
 * callback with one shared high-accuracy request and forwards each result's last location. The
 * callback is removed when the collector stops. If registration fails, the flow ends with that
 * error. getLastKnownLocation suspends until the client's cached-location task finishes, and it
 * yields null on failure.
 */
package com.dalnotec.platformtoolskit.providers.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FusedLocationProviderImpl @Inject constructor(private val context: Context) : LocationProvider {

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val locationRequest by lazy {
        LocationRequest.create().apply {
            // Values are in milliseconds: updates are wanted every 30 s and are never delivered
            // faster than every 3 s. These match UPDATE_INTERVAL and FAST_UPDATE_INTERVAL but are
            // written out here.
            interval = 30000
            fastestInterval = 3000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    @ExperimentalCoroutinesApi
    @Throws(SecurityException::class)
    override fun subscribeLocation(): Flow<Location?> = callbackFlow {

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // A result with no last location sends nothing.
                result.lastLocation?.let { trySend(it) }
            }
        }

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener {
            // Closing with the failure makes the collector receive it as an exception.
            close(it)
        }

        awaitClose {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class)
    override suspend fun getLastKnownLocation() = suspendCancellableCoroutine<Location?> { continuation ->
        fusedLocationClient.lastLocation
            .addOnSuccessListener {
                // Resolves with the cached fix, which is null when the client has none.
                continuation.resume(it, null)
            }
            .addOnFailureListener {
                // A failed lookup yields no location instead of an error
                continuation.resume(null, null)
            }
    }
}
