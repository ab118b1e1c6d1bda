/*
 * Loads a provider by id and, only when custom questions are requested, also the feedback answers
 * of a work order, combining both into one response. The flag chooses between two chains that
 * share the same provider lookup. Without the flag, the answer list in the response is always
 * empty and the answer repo is never queried.
 */
package com.dalnotec.domain.interactor.feedback

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.data.datastore.ProviderRepo
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetFeedbackWoUseCase @Inject constructor(
        schedulerProvider: ISchedulerProvider,
        private val providerRepo: ProviderRepo,
        private val feedbackRepo: FeedbackRepo
) : SingleUseCase<GetFeedbackWoUseCase.RequestValues, GetFeedbackWoUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        requestValues
                ?: return Single.error(IllegalArgumentException("Request values cannot be null"))

        return if (requestValues.isNeedCustomQuestions) {
            // zipWith emits once both the provider and the answer list have a value. An error from
            // either source fails the whole result. An answer source that completes empty is
            // turned into an empty list.
            providerRepo.loadProviderById(requestValues.providerId)
                    .zipWith(feedbackRepo
                            .getWoFeedbackAnswerList(requestValues.workOrderId)
                            .switchIfEmpty(Single.just(emptyList())),
                            BiFunction<Provider, List<FeedbackAnswer>,
                                    ResponseValues> { provider, feedbackAnswerList ->
                                ResponseValues(provider, feedbackAnswerList)
                            })
        } else {
            // This path never reads workOrderId.
            providerRepo.loadProviderById(requestValues.providerId)
                    .map { ResponseValues(it, emptyList()) }
        }
    }

    /**
     * workOrderId is only used when isNeedCustomQuestions is true.
     */
    data class RequestValues(
            val workOrderId: Int,
            val providerId: Int,
            val isNeedCustomQuestions: Boolean
    ) : SingleUseCase.RequestValues

    data class ResponseValues(
            val provider: Provider,
            val feedbackAnswerList: List<FeedbackAnswer>
    ) : SingleUseCase.ResponseValues
}
