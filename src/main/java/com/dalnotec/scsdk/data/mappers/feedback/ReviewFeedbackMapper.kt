/*
 * Adapts a Review into the Feedback model, using the review's tracking number as workOrderId and
 * the reviewer's full name as userName.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review
import javax.inject.Inject

class ReviewFeedbackMapper @Inject constructor(): IMap<Review, Feedback> {

    override fun map(what: Review): Feedback {
        // providerId and userId are not set here, so they keep whatever values a new Feedback
        // starts with.
        return Feedback().apply {
            id = what.id
            workOrderId = what.trackingNumber
            userName = what.userFullName
            date = what.reviewedDate
            score = what.score
            comment = what.comment
        }
    }
}
