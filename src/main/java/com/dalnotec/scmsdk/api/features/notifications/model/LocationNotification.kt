/*
 * Holds one user's push preferences for a single location, emitted in lists by
 * ScmNotifications.subscribeLocationNotifications.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

data class LocationNotification(
    val locationId: Int,
    val userId: Int,
    val locationName: String,
    val isCheckInPushEnabled: Boolean,
    val isCheckOutPushEnabled: Boolean,
    val isForCompletedOnly: Boolean,
)
