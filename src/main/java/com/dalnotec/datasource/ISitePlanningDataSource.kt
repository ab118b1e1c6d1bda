/*
 * Declares suspend operations that read and submit store audit information in plain and weighted
 * forms, and that upload a file attachment to an audit comment.
 */
package com.dalnotec.datasource

import com.dalnotec.scsdk.data.dto.audit.AuditAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost

import okhttp3.MultipartBody

interface ISitePlanningDataSource {
    suspend fun getAuditInfoWeight(storeId: Int, templateTypeId: Int): AuditInfoDTO
    suspend fun getAuditInfo(storeId: Int, templateTypeId: Int): AuditInfoDTO
    /**
     * Sends one multipart file part for the given comment and returns the attachment records that
     * the call yields.
     */
    suspend fun postAuditAttachment(commentId: Int, file: MultipartBody.Part): List<AuditAttachmentResponseDTO>
    suspend fun postAuditInfoWeighted(storeId: Int, templateTypeId: Int, auditInfo: AuditInfoDTOPost)
    suspend fun postAuditInfo(storeId: Int, templateTypeId: Int, auditInfo: AuditInfoDTOPost)
}
