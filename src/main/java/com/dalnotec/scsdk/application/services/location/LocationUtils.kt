/*
 * Reports whether location is usable: true when either the GPS or the network provider is enabled
 * on the device.
 */
package com.dalnotec.scsdk.application.services.location

import android.content.Context
import android.location.LocationManager

fun Context.isLocationProviderEnabled(): Boolean {
    val locManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    return locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
