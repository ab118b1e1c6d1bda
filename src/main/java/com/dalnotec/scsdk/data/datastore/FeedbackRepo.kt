/*
 * Wraps the feedback endpoints of ISCApiService: each method converts domain models to request
 * objects with its mapper, calls the endpoint and maps the response back. On errors, most endpoint
 * calls go through refreshTokenAndRetry with a fresh copy of the same request. Some methods return
 * the stream for the caller to subscribe to. The load methods instead subscribe themselves,
 * register the subscription in compositeSubscription, and hand results to observer objects, so
 * those methods return nothing.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackAnswerMapper
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackQuestionMapper
import com.dalnotec.scsdk.data.mappers.feedback.ProviderReviewMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewListMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewProviderInfoMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewWorkOrderPostMapper
import com.dalnotec.scsdk.data.mappers.feedback.SurveyAnsweredQuestionsMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.feedback.FeedbackAnswer
import com.dalnotec.scsdk.domain.models.feedback.FeedbackQuestion
import com.dalnotec.scsdk.domain.models.feedback.ProviderReview
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scsdk.domain.models.feedback.ReviewWorkOrderPost
import com.dalnotec.scsdk.domain.models.feedback.SurveyAnsweredQuestion

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@Deprecated("Use IFeedbackRepository")
class FeedbackRepo @Inject constructor(    private val reviewMapper: ReviewMapper,
                                           private val reviewListMapper: ReviewListMapper,
                                           private val reviewWorkOrderPostMapper: ReviewWorkOrderPostMapper,
                                           private val providerReviewMapper: ProviderReviewMapper,
                                           private val reviewProviderInfoMapper: ReviewProviderInfoMapper,
                                           private val feedbackQuestionMapper: FeedbackQuestionMapper,
                                           private val surveyAnsweredQuestionsMapper: SurveyAnsweredQuestionsMapper,
                                           private val feedbackAnswerMapper: FeedbackAnswerMapper
) : BaseRepo() {

    /**
     * Obtained from SCSDK when the repo is constructed rather than injected, so every call in this
     * class uses that one service instance.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()

    @Deprecated("Use IFeedbackRepository")
    fun postWorkOrderReview(workOrderId: Int, reviewWorkOrderPost: ReviewWorkOrderPost): Completable {

        // Mapped once and reused, so the retry after a token refresh sends the same request body
        // as the first attempt.
        val reviewWorkOrderPostDTO = reviewWorkOrderPostMapper.map(reviewWorkOrderPost)

        // No schedulers are applied here, so the request runs on whatever thread the caller
        // subscribes on.
        return apiService
                .postReviewWorkOrder(workOrderId, reviewWorkOrderPostDTO)
                .onErrorResumeNext { throwable: Throwable ->
                    refreshTokenAndRetry(throwable, apiService.postReviewWorkOrder(workOrderId, reviewWorkOrderPostDTO))
                }
    }

    @Deprecated("Use IFeedbackRepository")
    fun postProviderReviewObservable(providerReview: ProviderReview): Observable<ProviderReview> {
        val providerReviewDTO = providerReviewMapper.map(providerReview)
        // The retry request is only built inside the lambda, so a second network call is created
        // only after the first one fails.
        return apiService
                .postProviderReview(providerReviewDTO)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.postProviderReview(providerReviewDTO)) }
                .map { providerReviewMapper.map(it) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Defaults of empty strings and zero are forwarded to the endpoint unchanged rather than being
     * left out of the request.
     */
    @Deprecated("Use IFeedbackRepository")
    fun loadProviderReviewList(
            providerId: Int,
            searchWithin: String = "",
            pageSize: Int = 0,
            pageOffset: Int = 0,
            sortBy: String = "",
            sticky: Boolean = false
    ) {

        // The result is not returned; sticky and pageOffset go to the observer, which receives the
        // mapped list on the main thread.
        compositeSubscription.add(
                apiService
                        .getProviderReviewList(providerId, searchWithin, pageSize, pageOffset, sortBy)
                        .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProviderReviewList(providerId, searchWithin, pageSize, pageOffset, sortBy)) }
                        .map { reviewListMapper.map(it) }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                FeedbackRepoLoadProviderReviewListObserverClosure3(sticky, pageOffset)
                        )
        )
    }

    @Deprecated("Use IFeedbackRepository")
    fun loadProviderReviewInfo(providerId: Int, sticky: Boolean = false) {

        compositeSubscription.add(
                apiService
                        .getProviderReviewInfo(providerId)
                        .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProviderReviewInfo(providerId)) }
                        .map { reviewProviderInfoMapper.map(it) }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                FeedbackRepoLoadProviderReviewInfoObserverClosure3(sticky)
                        )
        )
    }

    /**
     * Fetches reviews for several work orders in one request.
     */
    @Deprecated("Use IFeedbackRepository")
    fun loadWorkOrderReviewList(workOrderIds: List<Int>, sticky: Boolean = false) {

        compositeSubscription.add(
                apiService
                        .getWorkOrderReviewList(workOrderIds)
                        .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getWorkOrderReviewList(workOrderIds)) }
                        .onErrorReturn(FeedbackRepoLoadWorkOrderReviewListObserverClosure2)
                        .map { reviewMapper.map(it.reviewList) }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                FeedbackRepoLoadWorkOrderReviewListObserverClosure4(sticky)
                        )
        )
    }

    @Deprecated("Use IFeedbackRepository")
    fun loadWorkOrderReviewById(workOrderId: Int, sticky: Boolean = false) {

        // Reuses the public stream below, so this method and direct subscribers share the same
        // request, retry and fallback behaviour.
        compositeSubscription.add(
                loadWorkOrderReviewByIdObserver(workOrderId)
                        .subscribeWith(
                                FeedbackRepoLoadWorkOrderReviewByIdObserverClosure(
                                        sticky,
                                        workOrderId
                                )
                        )
        )
    }

    @Deprecated("Use IFeedbackRepository")
    fun loadWorkOrderReviewByIdObserver(workOrderId: Int): Observable<List<Review>> {

        // The list endpoint is reused for a single id; for example, id 42 becomes the request list
        // [42], and the result is still a list.
        val workOrderIds = listOf(workOrderId)

        return apiService
                .getWorkOrderReviewList(workOrderIds)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getWorkOrderReviewList(workOrderIds)) }
                .onErrorReturn(FeedbackRepoLoadWorkOrderReviewByIdObserverClosure2)
                .map { reviewMapper.map(it.reviewList) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Deprecated("Use IFeedbackRepository")
    fun getFeedbackQuestionList(storeId: Int): Single<List<FeedbackQuestion>> {
        // Unlike the methods above, this one has no token-refresh retry and no schedulers, so
        // errors and threading are left to the subscriber.
        return apiService
                .getFeedbackQuestionList(storeId)
                .map { feedbackQuestionMapper.map(it).filterNotNull() }
    }

    @Deprecated("Use IFeedbackRepository")
    fun postSurveyAnswerList(storeId: Int, surveyAnsweredQuestionList: List<SurveyAnsweredQuestion>): Completable {
        // The whole answer list is mapped into one request body before the call, and failures
        // reach the subscriber without a retry.
        return apiService
                .postSurveyAnswerList(storeId, surveyAnsweredQuestionsMapper.map(surveyAnsweredQuestionList))
    }

    @Deprecated("Use IFeedbackRepository")
    fun getWoFeedbackAnswerList(workOrderId: Int): Maybe<List<FeedbackAnswer>> {
        // A Maybe can complete without a value, in which case the mapper is never called.
        return apiService
                .getWoFeedbackAnswerList(workOrderId)
                .map { feedbackAnswerMapper.map(it) }
    }
}
