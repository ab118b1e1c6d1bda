/*
 * Connects the fused location client to LocationDataSource: starting registers one callback with a
 * balanced-power request, and each fix it receives is written to the data source on the injected
 * coroutine scope. Readers get locations from the data source, not from the client, so
 * subscribeLocation and location reflect only stored values. Stopping removes that same callback
 * instance.
 */
package com.dalnotec.scmcoredata.domain.device.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.dalnotec.scmcoredata.api.device.location.LocationProvider
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource
import com.dalnotec.scsdk.domain.models.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LocationProviderImpl @Inject constructor(
    private val context: Context,
    private val locationDataSource: LocationDataSource,
    private val coroutineScope: CoroutineScope
) : LocationProvider {

    companion object {
        /**
         * Intervals are milliseconds: updates are asked for about every 30 s but accepted as often
         * as every 3 s.
         */
        private const val UPDATE_INTERVAL = 30_000L
        private const val FAST_UPDATE_INTERVAL = 3_000L
    }

    /**
     * Lazy single instance, so removeLocationUpdates gets the same object that was registered.
     */
    private val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    // onNewLocation is suspend, so it runs in a coroutine; only the batch's last
                    // location is stored, and a batch without one is skipped.
                    coroutineScope.launch {
                        onNewLocation(LatLng(it.latitude, it.longitude))
                    }
                }
            }
        }
    }

    private val fusedClient by lazy { LocationServices.getFusedLocationProviderClient(context) }
    private val locationRequest by lazy {
        LocationRequest.create().apply {
            interval = UPDATE_INTERVAL
            fastestInterval = FAST_UPDATE_INTERVAL
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
    }

    /**
     * filterNotNull drops any null the data source emits, so collectors only see real coordinates.
     */
    override fun subscribeLocation() = locationDataSource.subscribeLocation().filterNotNull()

    override val location get() = locationDataSource.getLocation()

    override suspend fun startObserveLocation() {
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override suspend fun stopObserveLocation() {
        fusedClient.removeLocationUpdates(locationCallback)
    }

    suspend internal fun onNewLocation(latLng: LatLng) {
        locationDataSource.updateLocation(latLng)
    }
}
