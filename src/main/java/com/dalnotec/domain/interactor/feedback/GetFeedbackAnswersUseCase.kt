/*
 * Looks up the feedback answers stored for one work order and wraps them in a response. A null
 * request is not thrown but comes back as a failed Single carrying IllegalArgumentException.
 */
package com.dalnotec.domain.interactor.feedback

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import io.reactivex.Single
import javax.inject.Inject

class GetFeedbackAnswersUseCase @Inject constructor(
        schedulerProvider: ISchedulerProvider,
        private val feedbackRepo: FeedbackRepo
) : SingleUseCase<GetFeedbackAnswersUseCase.RequestValues, GetFeedbackAnswersUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // Reporting the null through the Single's error path lets callers handle it like any other
        // failure from the repo.
        requestValues ?: return Single.error(IllegalArgumentException("Request values cannot be null"))
        return feedbackRepo
                .getWoFeedbackAnswerList(requestValues.workOrderId)
                .switchIfEmpty(Single.just(emptyList()))
                .map { ResponseValues(it) }
    }

    data class RequestValues(
            val workOrderId: Int
    ) : SingleUseCase.RequestValues

    data class ResponseValues(
            val feedbackAnswerList: List<FeedbackAnswer>
    ) : SingleUseCase.ResponseValues
}
