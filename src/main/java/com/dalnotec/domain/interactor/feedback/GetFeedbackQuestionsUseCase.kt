/*
 * Loads the feedback questions for a store and drops each one whose survey question is flagged
 * disabled, returning the rest in a response. A null request yields a failed Single instead of a
 * thrown exception.
 */
package com.dalnotec.domain.interactor.feedback

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import io.reactivex.Single
import javax.inject.Inject

class GetFeedbackQuestionsUseCase @Inject constructor(
        schedulerProvider: ISchedulerProvider,
        private val feedbackRepo: FeedbackRepo
) : SingleUseCase<GetFeedbackQuestionsUseCase.RequestValues, GetFeedbackQuestionsUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        requestValues ?: return Single.error(IllegalArgumentException("Request values cannot be null"))
        return feedbackRepo.getFeedbackQuestionList(requestValues.storeId)
                .map { feedbackQuestions -> feedbackQuestions.filter { it.surveyQuestion.isDisabled.not() } }
                .map { ResponseValues(it) }
    }

    data class RequestValues(
            val storeId: Int
    ) : SingleUseCase.RequestValues

    data class ResponseValues(
            val feedbackQuestionList: List<FeedbackQuestion>
    ) : SingleUseCase.ResponseValues
}
