/*
 * Serializable payload holding a list of field/value rule pairs, written under the capitalized
 * JSON keys "Rules", "Field" and "Value".
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationRulesRemoteParams(
    @SerialName("Rules")
    val rules: List<RulesRemoteParams>
) {
    /**
     * Each rule needs both strings, because neither property is nullable or has a default.
     */
    @Serializable
    data class RulesRemoteParams(
        @SerialName("Field")
        val field: String,
        @SerialName("Value")
        val value: String
    )
}
