/*
 * Holds the feedback setup of a dashboard: an on switch, whether custom questions are optional,
 * and three exclusion lists.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

data class FeedbackDashboardSettings(
    val enableFeedback: Boolean,
    val answeringCustomQuestionOptional: Boolean,
    val categoriesToExclude: List<FeedbackValue>,
    val tradesToExclude: List<FeedbackValue>,
    val prioritiesToExclude: List<FeedbackValue>
) {
    /**
     * One excluded item, given as an id and a name.
     */
    data class FeedbackValue(
        val id: Int,
        val name: String
    )
}
