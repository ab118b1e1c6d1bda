/*
 * Holds push unsubscribe inputs as plain strings rather than the enums; notificationId may be
 * null.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

data class NotificationsUnsubscribePushParams(
    val locationId: Int,
    val deviceToken: String,
    val deviceType: String,
    val notificationType: String,
    val application: String,
    val notificationId: Int?
)
