/*
 * Declares remote access to work order reviews: a global review count, a store's work orders for
 * review and their reviews.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.feedback

import com.dalnotec.scsdk.data.dto.feedback.ReviewListDTO
import com.dalnotec.scsdk.data.dto.feedback.WorkOrderForReviewDTO

interface IFeedbackDataSource {

    suspend fun getGlobalReviewCount(): Int

    /**
     * The ordering arguments are nullable, so callers may leave either one unset.
     */
    suspend fun getWorkOrderListForReview(
        storeId: Int,
        orderByField: String?,
        orderDirection: String?
    ): List<WorkOrderForReviewDTO>


    /**
     * Takes many work order ids in one request and returns a single ReviewListDTO.
     */
    suspend fun getWorkOrderReviewList(workorderIds: List<Int>): ReviewListDTO
}
