/*
 * Presenter for the feedback question screen, which posts survey answers for a store and exposes
 * one user setting about custom questions. Posting shows a saving message, runs the use case
 * asynchronously, then hides the progress and either signals completion or shows the error. The
 * setting is read directly from the user info repository, with no request involved.
 */
package com.dalnotec.presentation.ui.feedback.questions.core

import com.dalnotec.R
import com.dalnotec.domain.interactor.base.observer.BaseCompletableResultObserver
import com.dalnotec.domain.interactor.feedback.PostSurveyAnswersUseCase
import com.dalnotec.presentation.core.BasePresenter
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnsweredQuestion
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Methods:
 *          isAnsweringCustomQuestionOptional(): Boolean
 *          postSurveyAnswersList(storeId: Int, surveyAnsweredQuestionList: List<SurveyAnsweredQuestion>)
 */

class FeedbackQuestionPresenter @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    private val postSurveyAnswersUseCase: PostSurveyAnswersUseCase) :

    BasePresenter<IFeedbackQuestionView>(CompositeDisposable()) {


    fun isAnsweringCustomQuestionOptional(): Boolean {

        // Read from the repository on each call rather than cached in the presenter, so it
        // reflects the repository's current value.
        return userInfoRepo.isAnsweringCustomQuestionOptional
    }

    /*
     * Submits the provided 'SurveyAnsweredQuestion' items to the corresponding 'storeId'
     */

    fun postSurveyAnswersList(storeId: Int, surveyAnsweredQuestionList: List<SurveyAnsweredQuestion>) {

        view { showProgress(R.string.Saving_dots) }

        compositeDisposable.add(

            postSurveyAnswersUseCase.execute(object : BaseCompletableResultObserver() {

                    // The Completable yields no value, so success is reported by a callback with
                    // no arguments.
                    override fun onComplete() = view {

                        hideProgress()
                        onPostSurveyAnswersList()
                    }

                    // This override does not call super.onError.
                    override fun onError(error: Throwable) = view {

                        hideProgress()
                        showError(error)
                    }
                },

                PostSurveyAnswersUseCase.RequestValues(storeId, surveyAnsweredQuestionList)
            )
        )
    }
}
