/*
 * Loads review data from the remote data source and maps the DTOs to domain models through
 * injected mappers. getFeedback builds on getWorkOrderReviewList and keeps only the first review.
 * getGlobalReviewCount returns the count and also pushes it into a shared flow, which
 * subscribeOnGlobalReviewCount exposes read-only. Subscribers see only counts fetched after they
 * start collecting.
 */
package com.dalnotec.scmcoredata.data.repositories.feedback

import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewMapper
import com.dalnotec.scsdk.data.mappers.feedback.WorkOrderForReviewMapper
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderListForReviewRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FeedbackRepository @Inject constructor(
    private val feedbackDataSource: IFeedbackDataSource,
    private val reviewMapper: ReviewMapper,
    private val reviewFeedbackMapper: ReviewFeedbackMapper,
    private val workOrderForReviewMapper: WorkOrderForReviewMapper
) : IFeedbackRepository {

    /**
     * Created with no replay and no extra buffer. If nobody is collecting, an emitted value is
     * dropped. Otherwise emit suspends until every active collector has taken the value.
     */
    private val _globalReviewCountFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    override suspend fun subscribeOnGlobalReviewCount(): Flow<Int> =
        _globalReviewCountFlow.asSharedFlow()

    override suspend fun getWorkOrderReviewList(workorderIds: List<Int>): List<Review> {
        return reviewMapper.map(
            feedbackDataSource.getWorkOrderReviewList(workorderIds).reviewList
        )
    }

    override suspend fun getFeedback(workorderIds: List<Int>): Feedback? {
        // An empty review list gives null. With several reviews, only the first is mapped.
        return getWorkOrderReviewList(workorderIds).firstOrNull()?.let {
            reviewFeedbackMapper.map(it)
        }
    }

    override suspend fun getGlobalReviewCount(): Int {
        // The emit runs before the count is returned, so a slow collector of the count flow delays
        // this call.
        return feedbackDataSource.getGlobalReviewCount().also {
            _globalReviewCountFlow.emit(it)
        }
    }

    override suspend fun getWorkOrderListForReview(
        workOrderListForReviewRequest: WorkOrderListForReviewRequest
    ): List<WorkOrderForReview> {
        return workOrderForReviewMapper.map(
            feedbackDataSource.getWorkOrderListForReview(
                storeId = workOrderListForReviewRequest.storeId,
                orderByField = workOrderListForReviewRequest.orderByField?.fieldName,
                orderDirection = workOrderListForReviewRequest.orderDirection?.direction
            )
        )
    }
}
