/*
 * Presenter that loads the saved feedback answers for one work order and passes them to the
 * browser view. The call shows a loading message, runs the use case asynchronously, and its
 * observer later hides the progress and delivers either the list or the error.
 */
package com.dalnotec.presentation.ui.feedback.browser.core

import com.dalnotec.R
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.domain.interactor.feedback.GetFeedbackAnswersUseCase
import com.dalnotec.presentation.core.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Methods:
 *          getFeedbackAnswerList(workOrderId: Int)
 */

class FeedbackBrowserPresenter @Inject constructor(
    private val getFeedbackAnswersUseCase: GetFeedbackAnswersUseCase
) :

    BasePresenter<IFeedbackBrowserView>(CompositeDisposable()) {




    fun getFeedbackAnswerList(workOrderId: Int) {

        view { showProgress(R.string.Loading) }

        // Keeping the subscription in the composite lets it be disposed together with the
        // presenter's other requests.
        compositeDisposable.add(


        /*

         * Loads the saved answers of a particular 'work order'

         */
            getFeedbackAnswersUseCase.execute(object :
                BaseSingleResultObserver<GetFeedbackAnswersUseCase.ResponseValues>() {
                override fun onSuccess(data: GetFeedbackAnswersUseCase.ResponseValues) = view {

                    hideProgress()
                    // The response carries only the answers, so the workOrderId captured from this
                    // call's argument is passed back alongside them.
                    onGetFeedbackAnswerList(workOrderId, data.feedbackAnswerList)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view {
                        hideProgress()
                        showError(error)
                    }
                }
            },

            GetFeedbackAnswersUseCase.RequestValues(workOrderId)))
    }
}
