/*
 * Holds one review's ids, score and comment; the answer list and the update flag can be replaced
 * after the object is created.
 */
package com.dalnotec.presentation.ui.feedback.browser.model

import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer

data class BrowserReviewModel(
    val id: Int,
    val trackingNumber: Int,
    val score: Int,
    val comment: String,
    var feedbackAnswerList: List<FeedbackAnswer>,
    var isUpdated: Boolean
)
