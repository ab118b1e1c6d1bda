/*
 * Parcelable pairing of one survey question with its list of answers.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackQuestion(
    val surveyQuestion: SurveyQuestion,
    val surveyAnswerList: List<SurveyAnswer>
) : Parcelable
