/*
 * Declares the Retrofit endpoint that fetches all checklist responses for one work order, with
 * workOrderId inserted into the path.
 */
package com.dalnotec.auth.network

import com.dalnotec.scsdk.data.dto.checklist.CheckListResponsesDto

import retrofit2.http.GET
import retrofit2.http.Path

interface SCService {

    @GET("/workorders/{workOrderId}/checklists-responses")
    suspend fun getCheckListResponses(
        @Path("workOrderId") workOrderId: Int
    ) : CheckListResponsesDto
}
