package com.dalnotec.scsdk.domain.models.feedback

/**
 * One question of a review survey and the answer given to it.
 */
data class FeedbackAnswer(
    val question: String = "",
    val answer: String = ""
)
