/*
 * Bundles a location id and label; @Parcelize generates the Parcelable implementation.
 */
package com.dalnotec.features.notifications.settingdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDetailsParams(
    val locationId: Int,
    val locationLabel: String
) : Parcelable
