/*
 * Checks Google Play services through GoogleApiAvailability using the injected context.
 * isGoogleApiAvailable is true only for ConnectionResult.SUCCESS, so any other status code gives
 * false.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class GooglePlayServicesProviderImpl @Inject constructor(
    private val context: Context
) : GooglePlayServicesProvider {
    override fun isGoogleApiAvailable(): Boolean = isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS

    private fun isGooglePlayServicesAvailable(): Int {
        GoogleApiAvailability.getInstance().apply {
            return this.isGooglePlayServicesAvailable(context)
        }
    }
}
