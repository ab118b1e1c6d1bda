/*
 * Flattens an answered survey question into a map of its three integer ids, keyed by name; for
 * example, ids 5, 2 and 7 become three entries.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnsweredQuestion
import javax.inject.Inject

class SurveyAnsweredQuestionsMapper @Inject constructor() : IMap<SurveyAnsweredQuestion, Map<String, Int>> {

    override fun map(what: SurveyAnsweredQuestion): Map<String, Int> =
        hashMapOf(
            "workOrderId" to what.workOrderId,
            "questionId" to what.questionId,
            "answerId" to what.answerId
        )
}
