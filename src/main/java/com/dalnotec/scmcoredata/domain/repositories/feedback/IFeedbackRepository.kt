/*
 * Declares suspending operations for work order feedback. It offers a global review count as a
 * one-off value or a Flow, feedback and reviews for a set of work order ids, and work orders
 * matching a review request.
 */
package com.dalnotec.scmcoredata.domain.repositories.feedback

import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.Review
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderListForReviewRequest
import kotlinx.coroutines.flow.Flow

interface IFeedbackRepository {

    /**
     * Unlike getGlobalReviewCount, this returns a Flow of counts, yet obtaining the Flow itself is
     * a suspend call.
     */
    suspend fun subscribeOnGlobalReviewCount(): Flow<Int>

    suspend fun getGlobalReviewCount(): Int

    suspend fun getFeedback(workorderIds: List<Int>): Feedback?
    
    suspend fun getWorkOrderReviewList(workorderIds: List<Int>): List<Review>

    suspend fun getWorkOrderListForReview(workOrderListForReviewRequest: WorkOrderListForReviewRequest): List<WorkOrderForReview>
}
