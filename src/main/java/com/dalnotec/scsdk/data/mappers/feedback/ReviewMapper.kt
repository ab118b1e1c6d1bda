/*
 * Converts a review DTO into a Review domain model, replacing each missing number with 0 and each
 * missing string with an empty string.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.ReviewDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.Review
import javax.inject.Inject

class ReviewMapper @Inject constructor() : IMap<ReviewDTO, Review> {

    override fun map(what: ReviewDTO) =
        Review().apply {
            this.id = what.id ?: 0
            trackingNumber = what.trackingNumber ?: 0
            subscriberName = what.subscriberName ?: ""
            storeName = what.storeName ?: ""
            userFullName = what.userFullName ?: ""
            // The date is copied unchanged, so a null date stays null and gets no default.
            reviewedDate = what.reviewedDate
            score = what.score ?: 0
            comment = what.comment ?: ""
        }
}
