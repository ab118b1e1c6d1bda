/*
 * Request body for push notification settings tied to one device token and type, with PascalCase
 * keys set by SerialName.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so callers must pass all five, including a null notificationRules.
 */
@Serializable
data class NotificationPushSettingsRemoteParams(
    @SerialName("DeviceToken")
    val deviceToken: String,
    @SerialName("DeviceType")
    val deviceType: String,
    @SerialName("NotificationType")
    val notificationType: String,
    @SerialName("Application")
    val application: String,
    @SerialName("NotificationRules")
    val notificationRules: NotificationRulesRemoteParams?,
)
