/*
 * Request body for email notification settings; SerialName fixes the PascalCase JSON keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null notificationRules is written as JSON null unless the Json instance turns off
 * explicitNulls.
 */
@Serializable
data class NotificationEmailSettingsRemoteParams(
    @SerialName("NotificationType")
    val notificationType: String,
    @SerialName("LanguageCode")
    val languageCode: String,
    @SerialName("NotificationRules")
    val notificationRules: NotificationRulesRemoteParams?,
)
