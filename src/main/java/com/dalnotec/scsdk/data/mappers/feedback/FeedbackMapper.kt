/*
 * Maps feedback in both directions. A received FeedbackDTO becomes a Feedback with missing numbers
 * set to 0 and missing text set to empty strings, and a Feedback becomes a FeedbackPostDTO for
 * sending.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.FeedbackDTO
import com.dalnotec.scsdk.data.dto.feedback.FeedbackPostDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import javax.inject.Inject

class FeedbackMapper @Inject constructor() : IMap<FeedbackDTO, Feedback> {

    override fun map(what: FeedbackDTO): Feedback {
        return Feedback().apply {
            id = what.id ?: 0
            score = what.score ?: 0
            comment = what.comment ?: ""
            date = what.date
            workOrderId = what.workOrderId ?: 0
            providerId = what.providerId ?: 0
            userId = what.userId ?: 0
            userName = what.userName ?: ""
        }
    }

    /**
     * Only id, score and comment are copied into the post DTO; the date, work order, provider and
     * user fields are not sent.
     */
    fun map(what: Feedback): FeedbackPostDTO {
        return FeedbackPostDTO().apply {
            id = what.id
            score = what.score
            comment = what.comment
        }
    }
}
