/*
 * Maps a feedback answer DTO to a FeedbackAnswer, replacing a missing question or answer with an
 * empty string.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.FeedbackAnswerDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import javax.inject.Inject

class FeedbackAnswerMapper @Inject constructor() : IMap<FeedbackAnswerDTO, FeedbackAnswer> {

    override fun map(what: FeedbackAnswerDTO): FeedbackAnswer {
        return FeedbackAnswer(
            question = what.question ?: "",
            answer = what.answer ?: ""
        )
    }
}
