/*
 * Sends a store's answered survey questions to the feedback repository as a Completable use case.
 * The scheduler provider goes straight to the CompletableUseCase base. buildUseCase turns the
 * request values into the repository call.
 */
package com.dalnotec.domain.interactor.feedback

import com.dalnotec.domain.interactor.base.CompletableUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnsweredQuestion

import io.reactivex.Completable

import javax.inject.Inject

class PostSurveyAnswersUseCase @Inject constructor(
    schedulerProvider: ISchedulerProvider,
    private val feedbackRepo: FeedbackRepo
) : CompletableUseCase<PostSurveyAnswersUseCase.RequestValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Completable {
        // A null request gives a Completable that fails with IllegalArgumentException when
        // subscribed. Nothing is thrown while the use case is built.
        return if (requestValues != null) {
            feedbackRepo.postSurveyAnswerList(
                requestValues.storeId,
                requestValues.surveyAnsweredQuestionList
            )
        } else {
            Completable.error(IllegalArgumentException("Request values cannot be null"))
        }
    }

    data class RequestValues(
        val storeId: Int,
        val surveyAnsweredQuestionList: List<SurveyAnsweredQuestion>
    ) : CompletableUseCase.RequestValues
}
