/*
 * Converts each Review into a BrowserReviewModel, copying its id, tracking number, score and
 * comment.
 */
package com.dalnotec.presentation.ui.feedback.browser

import com.dalnotec.presentation.ui.feedback.browser.model.BrowserReviewModel
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.Review

class ReviewModelMapper : IMap<Review, BrowserReviewModel> {
    /**
     * Answers start empty with isUpdated false, so the browser loads them on first display.
     */
    override fun map(what: Review): BrowserReviewModel = BrowserReviewModel(
        id = what.id,
        trackingNumber = what.trackingNumber,
        score = what.score,
        comment = what.comment,
        feedbackAnswerList = emptyList(),
        isUpdated = false
    )
}
