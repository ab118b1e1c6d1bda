/*
 * Holds the feedback dashboard settings decoded by kotlinx.serialization from PascalCase JSON
 * keys. Each field defaults to null, so a missing key decodes as null rather than failing.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackDashboardSettingsRemote(
    @SerialName("EnableFeedback")
    val enableFeedback: Boolean? = null,
    @SerialName("AnsweringCustomQuestionOptional")
    val answeringCustomQuestionOptional: Boolean? = null,
    @SerialName("CategoriesToExclude")
    val categoriesToExclude: List<FeedbackValueRemote>? = null,
    @SerialName("TradesToExclude")
    val tradesToExclude: List<FeedbackValueRemote>? = null,
    @SerialName("PrioritiesToExclude")
    val prioritiesToExclude: List<FeedbackValueRemote>? = null
) {
    /**
     * One excluded entry, used by the category, trade and priority lists alike. Its id or name is
     * null when the payload omits it.
     */
    @Serializable
    data class FeedbackValueRemote(
        @SerialName("Id")
        val id: Int? = null,
        @SerialName("Name")
        val name: String? = null
    )
}
