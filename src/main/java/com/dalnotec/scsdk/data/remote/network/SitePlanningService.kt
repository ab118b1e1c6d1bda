/*
 * Retrofit interface for site audit calls. It reads and posts audit info in a plain form and a
 * weighted v3 form, and uploads comment attachments. Each storeId fills the {locationId} path
 * segment.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.scsdk.data.dto.audit.AuditAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SitePlanningService {

    /**
     * Leading slashes make Retrofit resolve these paths from the base URL's host root, which drops
     * any path in the base URL.
     */
    @GET("/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfo")
    suspend fun getAuditInfo(
        @Path("locationId") storeId: Int,
        @Path("templateTypeId") templateTypeId: Int
    ): AuditInfoDTO

    @GET("/v3/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfoWeighted")
    suspend fun getAuditInfoWeight(
        @Path("locationId") storeId: Int,
        @Path("templateTypeId") templateTypeId: Int
    ): AuditInfoDTO

    /**
     * Returns Unit, so the response body is not read.
     */
    @POST("/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfo")
    suspend fun postAuditInfo(
        @Path("locationId") storeId: Int,
        @Path("templateTypeId") templateTypeId: Int,
        @Body auditInfo: AuditInfoDTOPost
    )

    /**
     * Adds the constant header line to the request; it carries the endpoint template, not the
     * filled path.
     */
    @Headers(CrashlyticsKeys.POST_AUDIT_HEADER)
    @POST("/v3/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfoWeighted")
    suspend fun postAuditInfoWeighted(
        @Path("locationId") storeId: Int,
        @Path("templateTypeId") templateTypeId: Int,
        @Body auditInfo: AuditInfoDTOPost
    )

    @Multipart
    @POST("/siteaudit/comments/{commentId}/attachments")
    suspend fun postAuditAttachment(
        @Path("commentId") commentId: Int,
        @Part file: MultipartBody.Part
    ): List<AuditAttachmentResponseDTO>
}
