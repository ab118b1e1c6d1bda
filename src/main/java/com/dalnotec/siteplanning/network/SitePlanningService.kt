/*
 * Declares the site-audit and work-order endpoints as Retrofit suspend functions, so callers run
 * them in coroutines and get parsed DTOs back or a thrown exception. Audit info is read and
 * written at one weighted path keyed by location and template type. Each comment or work-order
 * attachment upload sends a single multipart file part.
 */
package com.dalnotec.siteplanning.network

import com.dalnotec.scsdk.data.dto.WorkOrderCreatorDTO
import com.dalnotec.scsdk.data.dto.audit.AuditAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderAttachmentResponseDTO
import com.dalnotec.scsdk.data.remote.responses.ApiIdResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SitePlanningService {

    /**
     * The leading slash makes these paths absolute, so they replace any path in the base URL and
     * keep only its scheme and host; storeId fills the locationId segment.
     */
    @GET("/v3/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfoWeighted")
    suspend fun getAuditInfo(@Path("locationId") storeId: Int, @Path("templateTypeId") templateTypeId: Int): AuditInfoDTO

    /**
     * This call returns Unit, so no response body is parsed and only success or an HTTP error
     * exception reaches the caller.
     */
    @POST("/v3/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfoWeighted")
    suspend fun postAuditInfo(@Path("locationId") storeId: Int,
                              @Path("templateTypeId") templateTypeId: Int,
                              @Body auditInfo: AuditInfoDTOPost)

    /**
     * Returns a list of attachment responses for one uploaded part, while the work-order upload
     * below returns a single DTO.
     */
    @Multipart
    @POST("/siteaudit/comments/{commentId}/attachments")
    suspend fun postAuditAttachment(@Path("commentId") commentId: Int,
                                    @Part file: MultipartBody.Part): List<AuditAttachmentResponseDTO>

    @POST("/workorders")
    suspend fun postWorkOrder(@Body workOrderCreator: WorkOrderCreatorDTO): ApiIdResponse

    @Multipart
    @POST("/workorders/{workOrderId}/attachments")
    suspend fun postWorkOrderAttachment(
            @Path("workOrderId") workOrderId: Int,
            @Part file: MultipartBody.Part
    ): WorkOrderAttachmentResponseDTO
}
