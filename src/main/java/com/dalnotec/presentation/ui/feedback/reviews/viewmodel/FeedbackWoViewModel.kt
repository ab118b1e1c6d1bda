/*
 * Drives the work-order feedback screen by running four use cases and reporting progress, results
 * and failures as SideEffect values through sendSideEffect. Each request method first emits
 * ShowProgress with a string resource, then registers the use case's subscription with
 * addToDisposable. On success it emits HideProgress before the matching result effect. Every
 * failure goes through the private onError, so a call that completes or fails always emits
 * HideProgress.
 */
package com.dalnotec.presentation.ui.feedback.reviews.viewmodel

import com.dalnotec.domain.interactor.base.observer.BaseCompletableResultObserver
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.feedback.EFeedbackType
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.tools.baseviewmodel.BaseViewModel

import javax.inject.Inject

class FeedbackWoViewModel @Inject constructor(
        private val getFeedbackWoUseCase: GetFeedbackWoUseCase,
        private val postWorkOrderReviewUseCase: PostWorkOrderReviewUseCase,
        private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
        private val getFeedbackQuestionsUseCase: GetFeedbackQuestionsUseCase
) : BaseViewModel<FeedbackWoViewModel.SideEffect>() {

    /**
     * Calls onCleared on this view model, then emits HideProgress so that a loader shown by an
     * earlier request is dismissed.
     */
    fun cancelLoading() {
        this.onCleared()
        this.sendSideEffect(SideEffect.HideProgress)
    }

    /**
     * isNeedCustomQuestions is only passed through in the request values. The result carries the
     * provider and its answer list.
     */
    fun getFeedbackWo(workOrderId: Int, providerId: Int, isNeedCustomQuestions: Boolean) {
        this.sendSideEffect(SideEffect.ShowProgress(R.string.Loading))

        this.addToDisposable(this.getFeedbackWoUseCase.execute(object : BaseSingleResultObserver<GetFeedbackWoUseCase.ResponseValues>() {

            override fun onSuccess(data: GetFeedbackWoUseCase.ResponseValues) {
                sendSideEffect(SideEffect.HideProgress)
                sendSideEffect(SideEffect.OnGetFeedbackWo(data.provider, data.feedbackAnswerList))
            }

            override fun onError(error: Throwable) {
                // Qualified with this@FeedbackWoViewModel because a bare onError here would call
                // the observer's own override and recurse.
                this@FeedbackWoViewModel.onError(error)
            }
        }, GetFeedbackWoUseCase.RequestValues(workOrderId, providerId, isNeedCustomQuestions)))
    }

    /**
     * The success effect repeats the comment and score given here rather than data from the
     * completion. storeId and feedbackType only go into the request.
     */
    fun postWorkOrderReview(workOrderId: Int, storeId: Int, comment: String, feedbackType: EFeedbackType, score: Int) {
        this.sendSideEffect(SideEffect.ShowProgress(R.string.Sending_Review))

        this.addToDisposable(this.postWorkOrderReviewUseCase.execute(object : BaseCompletableResultObserver() {

            override fun onComplete() {
                sendSideEffect(SideEffect.HideProgress)
                sendSideEffect(SideEffect.OnPostWorkOrderReview(comment, score))
            }

            override fun onError(error: Throwable) {
                this@FeedbackWoViewModel.onError(error)
            }
        }, PostWorkOrderReviewUseCase.RequestValues(workOrderId, storeId, comment, feedbackType, score)))
    }

    fun getWorkOrderById(workOrderId: Int) {
        this.sendSideEffect(SideEffect.ShowProgress(R.string.Get_Workorder))

        this.addToDisposable(this.getWorkOrderByIdUseCase.execute(object : BaseSingleResultObserver<GetWorkOrderByIdUseCase.ResponseValues>() {

            override fun onSuccess(data: GetWorkOrderByIdUseCase.ResponseValues) {
                sendSideEffect(SideEffect.HideProgress)
                sendSideEffect(SideEffect.OnGetWorkOrder(data.workOrder))
            }

            override fun onError(error: Throwable) {
                this@FeedbackWoViewModel.onError(error)
            }
        }, GetWorkOrderByIdUseCase.RequestValues(workOrderId)))
    }

    /**
     * Loads the question list for a store. An empty list is still delivered as
     * OnGetFeedbackQuestionList.
     */
    fun getFeedbackQuestionList(storeId: Int) {
        this.sendSideEffect(SideEffect.ShowProgress(R.string.Loading))

        this.addToDisposable(this.getFeedbackQuestionsUseCase.execute(object : BaseSingleResultObserver<GetFeedbackQuestionsUseCase.ResponseValues>() {

            override fun onSuccess(data: GetFeedbackQuestionsUseCase.ResponseValues) {
                sendSideEffect(SideEffect.HideProgress)
                sendSideEffect(SideEffect.OnGetFeedbackQuestionList(data.feedbackQuestionList))
            }

            override fun onError(error: Throwable) {
                this@FeedbackWoViewModel.onError(error)
            }

        }, GetFeedbackQuestionsUseCase.RequestValues(storeId)))
    }

    /**
     * Shared failure path for all four requests. It hides progress first, then hands the raw
     * throwable to the UI in ShowError.
     */
    private fun onError(throwable: Throwable) {
        this.sendSideEffect(SideEffect.HideProgress)
        this.sendSideEffect(SideEffect.ShowError(throwable))
    }

    sealed class SideEffect {
        /**
         * res is a string resource id from the localization R class, naming the message shown
         * while loading.
         */
        data class ShowProgress(val res: Int) : SideEffect()
        object HideProgress : SideEffect()

        data class OnGetWorkOrder(val wo: WorkOrder) : SideEffect()
        data class OnGetFeedbackQuestionList(val feedbackQuestionList: List<FeedbackQuestion>) : SideEffect()
        data class OnGetFeedbackWo(val provider: Provider, val feedbackAnswerList: List<FeedbackAnswer>) : SideEffect()
        data class OnPostWorkOrderReview(val comment: String, val score: Int) : SideEffect()

        /**
         * A plain class, not a data class, so two ShowError instances compare by identity even
         * when they hold the same throwable.
         */
        class ShowError(val throwable: Throwable) : SideEffect()
    }
}
