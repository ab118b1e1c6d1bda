/*
 * Holds push settings for one location, identifying the target device by token and DeviceType,
 * plus notification type, application and rules that may be null.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

data class NotificationPushSettingsParams(
    val locationId: Int,
    val deviceToken: String,
    val deviceType: DeviceType,
    val notificationType: NotificationType,
    val application: Application,
    val notificationRules: List<NotificationRule>?
)
