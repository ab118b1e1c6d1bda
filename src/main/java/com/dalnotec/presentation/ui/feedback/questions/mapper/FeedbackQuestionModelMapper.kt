/*
 * Converts a domain feedback question and its answers into presentation models for the feedback
 * screen. The outer mapper hands the question and the answer list to two nested mappers, then
 * orders the answers, and every UI flag starts false.
 */
package com.dalnotec.presentation.ui.feedback.questions.mapper

import com.dalnotec.presentation.ui.feedback.questions.model.FeedbackQuestionModel
import com.dalnotec.presentation.ui.feedback.questions.model.SurveyAnswerModel
import com.dalnotec.presentation.ui.feedback.questions.model.SurveyQuestionModel
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnswer
import com.dalnotec.scsdk.domain.models.feedback.SurveyQuestion

class FeedbackQuestionModelMapper : IMap<FeedbackQuestion, FeedbackQuestionModel> {

    private val surveyQuestionModelMapper = SurveyQuestionModelMapper()
    private val surveyAnswerModelMapper = SurveyAnswerModelMapper()

    /**
     * Answers come out sorted ascending by sortOrder; sortedBy is stable, so answers sharing a
     * sortOrder keep their incoming order, e.g. orders 2, 1, 2 give 1, 2, 2.
     */
    override fun map(what: FeedbackQuestion): FeedbackQuestionModel =
        FeedbackQuestionModel(
            with(what.surveyQuestion) { surveyQuestionModelMapper.map(this) },
            with(what.surveyAnswerList) { surveyAnswerModelMapper.map(this) }.sortedBy { it.sortOrder }
        )

    class SurveyQuestionModelMapper : IMap<SurveyQuestion, SurveyQuestionModel> {
        // Copies the identifiers and text; the validation-warning and answered flags start false.
        override fun map(what: SurveyQuestion): SurveyQuestionModel =
            SurveyQuestionModel(
                what.id,
                what.subscriberId,
                what.userId,
                what.question,
                false,
                false
            )
    }

    class SurveyAnswerModelMapper : IMap<SurveyAnswer, SurveyAnswerModel> {
        /**
         * Each answer starts unselected.
         */
        override fun map(what: SurveyAnswer): SurveyAnswerModel =
            SurveyAnswerModel(
                what.id,
                what.answer,
                what.sortOrder,
                false
            )
    }
}
