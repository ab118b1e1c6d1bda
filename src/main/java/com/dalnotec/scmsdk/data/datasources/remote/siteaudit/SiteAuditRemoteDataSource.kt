/*
 * Declares the internal suspend contract for site audits. It covers reading audit info and
 * templates and checking whether an audit can be created. It also covers creating, updating and
 * deleting open audits, updating completed ones, and listing completed or filtered audits. The
 * remaining calls handle comment attachments and statistic items. The create, post and update
 * calls all take one PostAuditParamsRemote input. Attachment upload and the thumbnail and
 * full-size reads return Result, while the other calls return their value directly.
 */
package com.dalnotec.scmsdk.data.datasources.remote.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditParamsRemote
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentBodyData
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentUrlData
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData
import com.dalnotec.scmsdk.data.model.siteaudit.completedaudits.CompletedSiteAuditData
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData
import com.dalnotec.scmsdk.data.model.siteaudit.local.CheckAuditInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.local.postaudit.PostAuditData
import com.dalnotec.scmsdk.data.model.siteaudit.local.postaudit.PostNewAuditData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.templates.AuditInfoTemplateTypeData

internal interface SiteAuditRemoteDataSource {
    /**
     * checkItemCreatedDate is passed as a String, so the caller owns its format.
     */
    suspend fun getAuditInfo(
        locationId: Int,
        templateTypeId: Int,
        checkItemCreatedDate: String
    ): AuditInfoRootData

    suspend fun isAuditCanBeCreated(
        locationId: Int,
        templateTypeId: Int
    ): CheckAuditInfoData

    suspend fun postAudit(params: PostAuditParamsRemote): PostAuditData
    suspend fun updateOpenAudit(params: PostAuditParamsRemote): PostAuditData
    suspend fun updateCompletedAudit(params: PostAuditParamsRemote): PostAuditData
    suspend fun deleteOpenAudit(auditId: Int)
    /**
     * Unlike postAudit and the update calls, creation returns PostNewAuditData rather than
     * PostAuditData.
     */
    suspend fun createOpenAudit(params: PostAuditParamsRemote): PostNewAuditData
    suspend fun getAuditInfoTemplates(locationId: Int): List<AuditInfoTemplateTypeData>
    suspend fun getAuditCheckListTemplates(templateId: Int): List<AuditCheckListTemplateData>
    /**
     * checkListTemplateId is nullable, so item templates can be requested with only the template
     * id.
     */
    suspend fun getAuditCheckItemTemplates(
        templateId: Int,
        checkListTemplateId: Int?
    ): List<AuditCheckItemTemplateData>

    suspend fun getOpenAuditById(auditId: Int): AuditInfoRootData
    suspend fun getCompletedAuditInfo(days: Int): List<CompletedSiteAuditData>
    /**
     * pageIndex selects the page; searchValue may be null, while status is required.
     */
    suspend fun getFilteredAudits(searchValue: String?, status: Int, pageIndex: Int): List<CompletedSiteAuditData>
    suspend fun getCompletedAuditById(
        auditId: Int,
        isSitePlanningStatus: Boolean
    ): AuditInfoRootData

    /**
     * onUpload, when given, receives two Long values and defaults to null. The outcome comes back
     * wrapped in Result rather than as a bare list.
     */
    suspend fun uploadAuditAttachment(auditAttachment: CommonAttachmentData, onUpload: ((Long, Long) -> Unit)? = null): Result<List<CommentAttachmentData>>
    suspend fun getStatisticItemById(statisticItemId: Int): StatisticItemData
    suspend fun getCommentAttachments(commentId: Int): List<AttachmentUrlData>
    /**
     * Thumbnail and full-size reads take the same comment id, attachment id and file name, and
     * both return Result.
     */
    suspend fun getCommentAttachmentThumbnail(commentId: Int, attachmentId: Int, fileName: String): Result<AttachmentBodyData>
    suspend fun getCommentAttachmentFullSize(commentId: Int, attachmentId: Int, fileName: String): Result<AttachmentBodyData>
}
