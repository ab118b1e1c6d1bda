/*
 * Holds a location's email settings for one notification type and language, with rules that may be
 * null.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

data class NotificationEmailSettingsParams(
    val locationId: Int,
    val notificationType: NotificationType,
    val languageCode: String,
    val notificationRules: List<NotificationRule>?
)
