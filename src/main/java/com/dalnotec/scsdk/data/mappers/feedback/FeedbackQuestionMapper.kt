/*
 * Maps a feedback question DTO, made of a survey question and its possible answers, into a
 * FeedbackQuestion using the two nested mappers declared here. Both are injected, so the same
 * instances serve every call. The outer map returns null when the survey question is missing, so
 * callers get a nullable result and must handle it.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.FeedbackQuestionDTO
import com.dalnotec.scsdk.data.dto.feedback.SurveyAnswerDTO
import com.dalnotec.scsdk.data.dto.feedback.SurveyQuestionDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnswer
import com.dalnotec.scsdk.domain.models.feedback.SurveyQuestion
import javax.inject.Inject

class FeedbackQuestionMapper @Inject constructor(
    private val surveyQuestionMapper: SurveyQuestionMapper,
    private val surveyAnswerMapper: SurveyAnswerMapper,
) : IMap<FeedbackQuestionDTO, FeedbackQuestion?> {

    override fun map(what: FeedbackQuestionDTO): FeedbackQuestion? {
        // Without a survey question the whole entry is dropped, even if it carries answers; with a
        // question but no answer list, the answers become an empty list.
        return what.surveyQuestion?.let {
            FeedbackQuestion(
                surveyQuestion = surveyQuestionMapper.map(what = it),
                surveyAnswerList = what.surveyAnswerList?.let { surveyAnswerList ->
                    surveyAnswerMapper.map(dtoList = surveyAnswerList)
                } ?: emptyList()
            )
        }
    }

    class SurveyAnswerMapper @Inject constructor() : IMap<SurveyAnswerDTO, SurveyAnswer> {

        /**
         * A missing id or sortOrder becomes 0, and a missing answer text becomes an empty string.
         */
        override fun map(what: SurveyAnswerDTO): SurveyAnswer {
            return SurveyAnswer(
                id = what.id ?: 0,
                answer = what.answer ?: "",
                sortOrder = what.sortOrder ?: 0
            )
        }
    }

    class SurveyQuestionMapper @Inject constructor() : IMap<SurveyQuestionDTO, SurveyQuestion> {

        /**
         * Defaults missing ids to 0, isDisabled to false and the question text to empty, so a
         * question with no flag counts as enabled.
         */
        override fun map(what: SurveyQuestionDTO): SurveyQuestion {
            return SurveyQuestion(
                id = what.id ?: 0,
                subscriberId = what.subscriberId ?: 0,
                userId = what.userId ?: 0,
                isDisabled = what.isDisabled ?: false,
                question = what.question ?: ""
            )
        }
    }
}
