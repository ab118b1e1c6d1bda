/*
 * Implements the site planning data source as a thin pass-through to the Retrofit service held by
 * the injected site planning API object. Each method forwards its arguments unchanged. The reads
 * and the attachment upload return the service result as is. No mapping, caching or catching
 * happens here, so any exception the service throws reaches the caller.
 */
package com.dalnotec.datasource

import com.dalnotec.scsdk.data.dto.audit.AuditAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost
import com.dalnotec.scsdk.data.remote.network.SitePlanningApi

import javax.inject.Inject

import okhttp3.MultipartBody

class SitePlanningDataSource @Inject constructor(
    private val sitePlanningApi: SitePlanningApi
) : ISitePlanningDataSource {

    override suspend fun getAuditInfoWeight(storeId: Int, templateTypeId: Int): AuditInfoDTO {
        return sitePlanningApi.RETROFIT_SERVICE.getAuditInfoWeight(storeId, templateTypeId)
    }

    override suspend fun getAuditInfo(storeId: Int, templateTypeId: Int): AuditInfoDTO {
        return sitePlanningApi.RETROFIT_SERVICE.getAuditInfo(storeId, templateTypeId)
    }

    override suspend fun postAuditAttachment(commentId: Int, file: MultipartBody.Part): List<AuditAttachmentResponseDTO> {
        return sitePlanningApi.RETROFIT_SERVICE.postAuditAttachment(commentId, file)
    }

    /**
     * The weighted and plain posts return Unit, so any value the service call gives back is
     * dropped here.
     */
    override suspend fun postAuditInfoWeighted(storeId: Int, templateTypeId: Int, auditInfo: AuditInfoDTOPost) {
        sitePlanningApi.RETROFIT_SERVICE.postAuditInfoWeighted(storeId, templateTypeId, auditInfo)
    }

    override suspend fun postAuditInfo(storeId: Int, templateTypeId: Int, auditInfo: AuditInfoDTOPost) {
        sitePlanningApi.RETROFIT_SERVICE.postAuditInfo(storeId, templateTypeId, auditInfo)
    }
}
