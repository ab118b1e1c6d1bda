/*
 * Presenter behind the work order review screen, driving four separate asynchronous requests.
 * Three of them load data: the provider with its feedback answers, the work order itself, and a
 * store's feedback questions. The fourth posts a review. Each method shows a progress message,
 * passes an observer and request values to its use case, and adds the returned subscription to the
 * shared composite. Nothing orders the calls relative to one another, so the view decides which to
 * make and when.
 */
package com.dalnotec.presentation.ui.feedback.reviews.core

import com.dalnotec.R
import com.dalnotec.domain.interactor.base.observer.BaseCompletableResultObserver
import com.dalnotec.domain.interactor.base.observer.BaseSingleResultObserver
import com.dalnotec.domain.interactor.feedback.GetFeedbackQuestionsUseCase
import com.dalnotec.domain.interactor.feedback.GetFeedbackWoUseCase
import com.dalnotec.domain.interactor.feedback.PostWorkOrderReviewUseCase
import com.dalnotec.domain.interactor.workorder.GetWorkOrderByIdUseCase
import com.dalnotec.presentation.core.BasePresenter
import com.dalnotec.scsdk.domain.models.feedback.EFeedbackType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Methods:
 *          getFeedbackWo(workOrderId: Int, providerId: Int, isNeedCustomQuestions: Boolean)
 *          postWorkOrderReview(workOrderId: Int, storeId: Int, comment: String, feedbackType: EFeedbackType, score: Int)
 *          getWorkOrderById(workOrderId: Int)
 *          getFeedbackQuestionList(storeId: Int)
 */

class FeedbackWoPresenter @Inject constructor(
    private val getFeedbackWoUseCase: GetFeedbackWoUseCase,
    private val postWorkOrderReviewUseCase: PostWorkOrderReviewUseCase,
    private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
    private val getFeedbackQuestionsUseCase: GetFeedbackQuestionsUseCase
) :

    BasePresenter<IFeedbackWoView>(CompositeDisposable()) {


    /*
     * Loads the provider and feedback answers of a work order
     */

    fun getFeedbackWo(workOrderId: Int, providerId: Int, isNeedCustomQuestions: Boolean) {

        view { showProgress(R.string.Loading) }

        // isNeedCustomQuestions is only forwarded in the request values; whatever it changes
        // happens inside the use case.
        compositeDisposable.add(

            getFeedbackWoUseCase.execute(object : BaseSingleResultObserver<GetFeedbackWoUseCase.ResponseValues>() {

                    // One response bundles the provider and its answer list, so both reach the
                    // view in a single callback.
                    override fun onSuccess(data: GetFeedbackWoUseCase.ResponseValues)  = view {

                        hideProgress()
                        onGetFeedbackWo(data.provider, data.feedbackAnswerList)
                    }

                    override fun onError(error: Throwable) {

                        // super.onError runs before the view is updated, and the same order is
                        // used in the other Single-based handlers here.
                        super.onError(error)
                        view {
                            hideProgress()
                            showError(error)
                        }
                    }
                },

                GetFeedbackWoUseCase.RequestValues(workOrderId, providerId, isNeedCustomQuestions)))
    }


    /*
     * Submits a comment and score as a review for a particular work order
     */

    fun postWorkOrderReview(workOrderId: Int, storeId: Int, comment: String, feedbackType: EFeedbackType, score: Int) {

        view { showProgress(R.string.Sending_Review) }

        // The review's comment, feedback type and score are all forwarded unchanged to the use
        // case; no validation happens here.
        compositeDisposable.add(

            postWorkOrderReviewUseCase.execute(object : BaseCompletableResultObserver() {

                    // Posting returns no data, so the view receives the comment and score captured
                    // from this call's own arguments. hideProgress is not called on this path,
                    // only on the error path.
                    override fun onComplete() = view { onPostWorkOrderReview(comment, score) }

                    // Unlike the Single-based observers in this presenter, this override does not
                    // call super.onError before updating the view.
                    override fun onError(error: Throwable) = view {

                        hideProgress()
                        showError(error)
                    }
                },

                PostWorkOrderReviewUseCase.RequestValues(workOrderId, storeId, comment, feedbackType, score)))
    }


    /*
     * Loads the information available on a workOrder
     */

    fun getWorkOrderById(workOrderId: Int) {

        view { showProgress(R.string.Get_Workorder) }

        compositeDisposable.add(

            getWorkOrderByIdUseCase.execute(object : BaseSingleResultObserver<GetWorkOrderByIdUseCase.ResponseValues>() {

                    // The single work order from the response is passed to the view as it is.
                    override fun onSuccess(data: GetWorkOrderByIdUseCase.ResponseValues)  = view {

                        hideProgress()
                        onGetWorkOrder(data.workOrder)
                    }

                    override fun onError(error: Throwable)  {

                        super.onError(error)

                        // In this handler the error is shown before the progress is hidden, the
                        // reverse of the order used in the other error handlers.
                        view {
                            showError(error)
                            hideProgress()
                        }

                    }
                },

                GetWorkOrderByIdUseCase.RequestValues(workOrderId)))
    }


    /*
     * Loads the list of FeedbackQuestions Available for a 'work order' given its 'storeId'
     */

    fun getFeedbackQuestionList(storeId: Int) {

        // The questions are requested by store id, not work order id, so the caller must already
        // know the work order's store.
        view { showProgress(R.string.Loading) }

        compositeDisposable.add(

            getFeedbackQuestionsUseCase.execute(object : BaseSingleResultObserver<GetFeedbackQuestionsUseCase.ResponseValues>() {

                    // The view receives the full question list in one callback, with no filtering
                    // or reordering in the presenter.
                    override fun onSuccess(data: GetFeedbackQuestionsUseCase.ResponseValues) = view {

                        hideProgress()
                        onGetFeedbackQuestionList(data.feedbackQuestionList)
                    }

                    override fun onError(error: Throwable) {

                        super.onError(error)
                        view {
                            hideProgress()
                            showError(error)
                        }
                    }
                },

                GetFeedbackQuestionsUseCase.RequestValues(storeId)))
    }

}
