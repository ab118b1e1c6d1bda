/*
 * Immutable value holding location, device and notification fields; only notificationId may be
 * null.
 */
package com.dalnotec.scmsdk.data.model.notifications

data class NotificationsUnsubscribePushDataParams(
    val locationId: Int,
    val deviceToken: String,
    val deviceType: String,
    val notificationType: String,
    val application: String,
    val notificationId: Int?
)
