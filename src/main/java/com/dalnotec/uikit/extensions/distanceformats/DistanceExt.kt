package com.dalnotec.uikit.extensions.distanceformats

import android.content.Context
import androidx.core.os.LocaleListCompat
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import com.dalnotec.uikit.R
import java.util.Locale

private const val DISTANCE_ARRAY_SIZE = 3
private const val ZERO_DISTANCE = 0.0

// 1 kilometers = 1000 meter
const val KM_IN_METERS = 1000

// 1 miles = 1609.34 meter
const val MILE_IN_METERS = 1609.34

/**
 * Calculates the distance in meter between two LatLng locations.
 * Returns 0.0 if either location is null and Double.MAX_VALUE if the calculation fails.
 */
fun calculateDistance(from: LatLng?, to: LatLng?): Double {
    // Null ends count as no distance, not as unknown, so callers get 0.0 rather than the failure
    // value.
    if (from == null) return ZERO_DISTANCE
    if (to == null) return ZERO_DISTANCE
    return runCatching {
        // distanceBetween fills up to three slots; only slot 0, the distance in meters, is read
        // here.
        val distance = FloatArray(DISTANCE_ARRAY_SIZE)

        android.location.Location.distanceBetween(
            from.latitude,
            from.longitude,
            to.latitude,
            to.longitude,
            distance
        )

        // Any exception from distanceBetween falls through to Double.MAX_VALUE, so failures sort
        // as farthest.
        distance.first().toDouble()
    }.getOrDefault(Double.MAX_VALUE)
}

/**
 * Returns formatted distance [Distance] by miles.
 * View example:
 * **formattedDistanceString**   - **0.0 mi**
 * **value**                     - Double 0.0
 * If country us, lr, mr remaking to mile.
 *
 */
fun getDistanceByRegionWithMile(context: Context, miles: Double): Distance {
    // Converts to meters first so every path shares one formatter; 2.0 mi becomes 3218.68 m, then
    // back to 2.0 mi.
    val unFormatValue = miles * MILE_IN_METERS
    return getDistanceByRegion(context, Meters(unFormatValue))
}

/**
 * Returns formatted distance [Distance] by distance between point.
 * View example:
 * **formattedDistanceString**   - **0.0 mi**
 * **value**                     - Double 0.0
 * If country us, lr, mr remaking to mile.
 *
 */
fun getDistanceByRegion(context: Context, from: LatLng?, to: LatLng?): Distance {
    val unFormatValue = calculateDistance(from, to)
    return getDistanceByRegion(context, Meters(unFormatValue))
}

/**
 * Returns formatted distance [Distance] by [Meters].
 * View example:
 * **formattedDistanceString**   - **0.0 mi**
 * **value**                     - Double 0.0
 * If country us, lr, mr remaking to mile.
 *
 */
fun getDistanceByRegion(context: Context, meters: Meters): Distance {
    return getFormattedDistance(meters, context)
}

/**
 * Returns formatted distance [Distance] by [Mile].
 * View example:
 * **formattedDistanceString**   - **0.0 mi**
 * **value**                     - Double 0.0
 * If country us, lr, mr remaking to mile.
 *
 */
fun getDistanceByRegion(resourceProvider: ResourceProvider, miles: Mile): Distance {
    val unFormatValue = miles.value * MILE_IN_METERS
    return getDistanceByRegion(resourceProvider, Meters(unFormatValue))
}

/**
 * Returns formatted distance [Distance] by distance between point.
 * View example:
 * **formattedDistanceString**   - **0.0 mi**
 * **value**                     - Double 0.0
 * If country us, lr, mr remaking to mile.
 *
 */
fun getDistanceByRegion(resourceProvider: ResourceProvider, from: LatLng?, to: LatLng?): Distance {
    val unFormatValue = calculateDistance(from, to)
    return getDistanceByRegion(resourceProvider, Meters(unFormatValue))
}

/**
 * Returns formatted distance [Distance] by [Meters].
 * View example:
 * **formattedDistanceString**   - **0.0 mi**
 * **value**                     - Double 0.0
 * If country us, lr, mr remaking to mile.
 *
 */
fun getDistanceByRegion(resourceProvider: ResourceProvider, meters: Meters): Distance {
    return getFormattedDistance(meters, resourceProvider = resourceProvider)
}

/**
 * Exactly one of context or resourceProvider is expected; with neither, the unit label is empty
 * and the string ends in a space.
 */
private fun getFormattedDistance(
    meters: Meters,
    context: Context? = null,
    resourceProvider: ResourceProvider? = null
): Distance {

    // NaN skips formatting and yields an empty string, keeping NaN as the value.
    if (meters.value.isNaN()) return Distance(
        meters.value,
        ""
    )

    // Only these country codes get miles; every other country, including an empty code, gets
    // kilometers.
    val milesCountry = listOf("us", "lr", "mr")

    return if (getCountryCode().lowercase() in milesCountry) {

        // Value is stored in the shown unit, not meters; 1609.34 m gives 1.0 mi, while elsewhere
        // 1609.34 m gives 1.60934 km.
        val miles = meters.value / MILE_IN_METERS

        val formatValue = miles.formatToLocalDecimal()

        val miLabel = context?.getString(R.string.mi)
            ?: resourceProvider?.getString(R.string.mi)
            ?: ""

        Distance(
            miles,
            "$formatValue $miLabel"
        )
    } else {

        val kilometers = meters.value / KM_IN_METERS

        val formatValue = kilometers.formatToLocalDecimal()

        val kmLabel = context?.getString(R.string.kilometers_label)
            ?: resourceProvider?.getString(R.string.kilometers_label)
            ?: ""

        Distance(
            kilometers,
            "$formatValue $kmLabel"
        )
    }
}

fun getCountryCode(): String {
    return runCatching {
        // Prefers the first app locale; if it is missing or lookup throws, the JVM default
        // locale's country is used.
        LocaleListCompat.getDefault()[0]?.country ?: Locale.getDefault().country
    }.getOrDefault(Locale.getDefault().country)
}
