/*
 * Converts in both directions. A received FeedbackDTO becomes a Feedback with null numbers set to
 * 0 and null text set to empty. A Feedback is turned back into a FeedbackPostDTO.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.feedback.FeedbackDTO
import com.dalnotec.scsdk.data.dto.feedback.FeedbackPostDTO
import com.dalnotec.scsdk.domain.models.feedback.Feedback

class FeedbackMapper : IMap<FeedbackDTO, Feedback> {
    override fun map(what: FeedbackDTO): Feedback {
        val feedback = Feedback()
        feedback.id = what.id ?: 0
        feedback.score = what.score ?: 0
        feedback.comment = what.comment ?: ""
        feedback.date = what.date
        feedback.workOrderId = what.workOrderId ?: 0
        feedback.providerId = what.providerId ?: 0
        feedback.userId = what.userId ?: 0
        feedback.userName = what.userName ?: ""
        return feedback
    }

    /**
     * Copies only id, score and comment, so date, work order, provider and user fields are left
     * out of the DTO.
     */
    fun map(what: Feedback): FeedbackPostDTO {
        val dto = FeedbackPostDTO()
        dto.id = what.id
        dto.score = what.score
        dto.comment = what.comment
        return dto
    }
}
