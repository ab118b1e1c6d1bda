package com.dalnotec.uikit.extensions.distanceformats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Distance
 * [value] - unformatted value in miles or kilometers, depending on the country
 * [formattedDistanceString] - value in formatted view [value] + "[space]" + unit label
 */

@Parcelize
data class Distance(
    val value: Double,
    val formattedDistanceString: String
) : Parcelable
