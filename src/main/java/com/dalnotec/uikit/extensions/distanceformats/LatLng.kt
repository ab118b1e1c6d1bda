/*
 * Parcelable coordinate pair; isValid rejects a zero or NaN latitude or longitude.
 */
package com.dalnotec.uikit.extensions.distanceformats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for both fields.
 */
@Parcelize
data class LatLng(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /**
     * Returns true if the location is valid.
     */
    fun isValid(): Boolean =
        latitude != 0.0 && longitude != 0.0 && !latitude.isNaN() && !longitude.isNaN()
}
