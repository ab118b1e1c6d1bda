/*
 * Forwards each feedback query directly to sCService.service and returns its result as it comes
 * back. Nothing is cached, mapped or checked here, so any errors from the service call reach the
 * caller.
 */
package com.dalnotec.scmcoredata.data.core.remote.feedback

import com.dalnotec.scmcoredata.data.datasources.remote.feedback.IFeedbackDataSource
import com.dalnotec.scsdk.data.dto.feedback.ReviewListDTO
import com.dalnotec.scsdk.data.dto.feedback.WorkOrderForReviewDTO
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

class FeedbackDataSource @Inject constructor(
    private val sCService: ScApi
) : IFeedbackDataSource {

    override suspend fun getWorkOrderReviewList(workorderIds: List<Int>): ReviewListDTO {
        return sCService.service.getWorkOrderReviewList(workorderIds)
    }
    override suspend fun getGlobalReviewCount(): Int {
        return sCService.service.getGlobalReviewCount()
    }

    /**
     * A null orderByField or orderDirection is passed to the service call as it is.
     */
    override suspend fun getWorkOrderListForReview(
        storeId: Int, orderByField: String?, orderDirection: String?
    ): List<WorkOrderForReviewDTO> {
        return sCService.service.getWorkOrderListForReview(storeId, orderByField, orderDirection)
    }
}
