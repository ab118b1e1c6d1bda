/*
 * Holds serializable feedback dashboard settings: two flags and three exclusion lists of id-name
 * values, each with a default that kotlinx.serialization uses when input omits it.
 */
package com.dalnotec.scmsdk.data.model.user

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackDashboardSettingsData (
    val enableFeedback: Boolean = false,
    val answeringCustomQuestionOptional: Boolean = false,
    val categoriesToExclude: List<FeedbackValueData> = emptyList(),
    val tradesToExclude: List<FeedbackValueData> = emptyList(),
    val prioritiesToExclude: List<FeedbackValueData> = emptyList()
) {
    /**
     * One entry type shared by all three exclusion lists.
     */
    @Serializable
    data class FeedbackValueData(
        val id: Int = 0,
        val name: String = "",
    )
}
