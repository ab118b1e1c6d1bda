package com.dalnotec.scsdk.application.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import com.dalnotec.scsdk.application.services.location.isLocationProviderEnabled
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.domain.models.LatLng

/**
 * Keeps the device's last known position in LocationRepo while it runs, so store lists can be
 * sorted by distance. Started by the home screen once location is allowed and switched on.
 */
class SCLocationService : Service(), LocationListener {

    private val locationRepo = LocationRepo()

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                manager.getLastKnownLocation(provider)?.let(::onLocationChanged)
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this)
            }
        }
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        locationRepo.insert(LatLng(location.latitude, location.longitude))
    }

    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val MIN_TIME_MS = 60_000L
        private const val MIN_DISTANCE_M = 100f

        fun isGPSenabled(context: Context): Boolean = context.isLocationProviderEnabled()

        /**
         * The distance in meters; unknown when either point is missing (Float.MAX_VALUE, so such
         * stores sort last).
         */
        fun calculateDistance(from: LatLng?, to: LatLng?): Float {
            if (from == null || to == null) return Float.MAX_VALUE
            val result = FloatArray(1)
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
            return result[0]
        }
    }
}
