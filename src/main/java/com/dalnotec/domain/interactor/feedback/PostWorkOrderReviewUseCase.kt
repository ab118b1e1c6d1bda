/*
 * Posts a review for a work order. The store, feedback type, comment and score are packed into a
 * ReviewWorkOrderPost, which the feedback repository sends for the given work order id. The id
 * stays outside the post body and goes to the repository as its own argument.
 */
package com.dalnotec.domain.interactor.feedback

import com.dalnotec.domain.interactor.base.CompletableUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.domain.models.feedback.EFeedbackType
import com.dalnotec.scsdk.domain.models.feedback.ReviewWorkOrderPost

import io.reactivex.Completable

import javax.inject.Inject

class PostWorkOrderReviewUseCase @Inject constructor(
    schedulerProvider: ISchedulerProvider,
    private val feedbackRepo: FeedbackRepo
) : CompletableUseCase<PostWorkOrderReviewUseCase.RequestValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Completable {
        return if (requestValues != null) {
            // These arguments are positional and in a different order from the RequestValues
            // fields. storeId and score are both Int, so swapping them would still compile.
            val post = ReviewWorkOrderPost(
                requestValues.storeId,
                requestValues.feedbackType,
                requestValues.comment,
                requestValues.score
            )
            feedbackRepo.postWorkOrderReview(requestValues.workOrderId, post)
        } else {
            // As with the survey use case, a missing request surfaces as a Completable error, not
            // a thrown exception.
            Completable.error(IllegalArgumentException("Request values cannot be null"))
        }
    }

    data class RequestValues(
        val workOrderId: Int,
        val storeId: Int,
        val comment: String,
        val feedbackType: EFeedbackType,
        val score: Int
    ) : CompletableUseCase.RequestValues
}
