/*
 * Describes one notification setting decoded from remote JSON with PascalCase keys, carrying a
 * list of field/value rules.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Email and Name may be null, but Rules has no default, so a payload without it fails to decode.
 */
@Serializable
data class NotificationSettingsRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Email")
    val email: String?,
    @SerialName("Enabled")
    val isEnabled: Boolean,
    @SerialName("Name")
    val name: String?,
    @SerialName("Rules")
    val rules: List<NotificationRulesRemote>,
) {
    /**
     * Field and Value are both required and non-null in each rule.
     */
    @Serializable
    data class NotificationRulesRemote(
        @SerialName("Field")
        val field: String,
        @SerialName("Value")
        val value: String,
    )
}
