package com.dalnotec.scmsdk.api.features.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentUrl
import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachmentForUpdate
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.LocalCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.UpdateAuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderTemplateExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplateParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplateWithSortOrderParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo
import kotlinx.coroutines.flow.Flow

/**
 * Site audit API: local audit storage, server sync, comments, attachments, work order templates
 * and search history.
 */
interface ScmSiteAudit {

    /**
     * Returns audit info for Location if it was downloaded, otherwise returns null
     */
    suspend fun getAuditInfoById(auditInfoId: Long): AuditInfoExistence?

    /**
     * Determines whether emails should be shown or not according to privileges
     */
    suspend fun isNeedShowEmails(): Boolean

    /**
     * Updates emails for audits
     */
    suspend fun updateEmails(auditInfoId: Long, emails: String)

    /**
     * Updates the flag whether the audit is sent by email
     */
    suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean)

    /**
     * Returns a flag able or not audit for template
     */
    suspend fun isAuditCanBeCreated(locationId: Int, templateTypeId: Int): CheckAuditInfo

    /**
     * Returns audits for Location and Template based on passed param
     * [isSearchCompletedAlso] if true returns all audits, if false returns only not completed audits
     */
    suspend fun getAuditInfoByLocationAndTemplateId(
        locationId: Int,
        templateId: Int,
        isSearchCompletedAlso: Boolean
    ): List<Audit>?

    /**
     * Load open audits info in local database
     */
    suspend fun loadOpenAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ): Boolean

    /**
     * Load completed audits info in local database
     */
    suspend fun loadCompletedAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String,
        isSitePlanningStatus: Boolean
    ): Boolean

    /**
     * Load completed audits info in local database
     */
    suspend fun loadCompletedAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ): Boolean

    /**
     * Takes both ids so check item templates load for one check list within one audit template.
     */
    suspend fun loadCheckItemsTemplatesForCheckListTemplates(templateId: Int, checkListTemplateId: Int)

    /**
     * Subscribe on current date with code "yyyy-mm-dd" that updates when day is changing
     */
    suspend fun subscribeOnCurrentAuditInfo(): Flow<List<Audit>>

    /**
     * Subscribe on current status of date change(Current date and audit creation date are different) of current audit
     */
    suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean>

    /**
     * Set date change flag for audit
     */
    suspend fun makeAuditAsChanged(auditId: Long)

    /**
     * Make audit unchanged
     */
    suspend fun makeAuditAsUnchanged(auditId: Long)

    /**
     * Subscribe on current date with code "yyyy-mm-dd" that updates when day is changing
     */
    suspend fun subscribeOnCurrentAuditInfo(query: String): Flow<List<Audit>>

    /**
     * One-shot read matching the query; subscribeOnCurrentAuditInfo(query) gives the same data as
     * a flow that re-emits on change.
     */
    suspend fun getCurrentAuditInfo(query: String): List<Audit>

    /**
     * Subscribe on AuditAreas without CheckList and CheckItem nested
     */
    suspend fun subscribeOnAuditAreas(auditId: Long): Flow<List<AuditArea>>

    /**
     * Subscribe on check items of the check list
     */
    suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItem>>

    /**
     * Get open audits from server by location id and template id array
     */
    suspend fun getAuditInfoTemplates(locationId: Int): Result<List<AuditInfoTemplate>>

    /**
     * This method must be called before [getCompletedAudits] to get correct result
     */
    suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean

    /**
     * Get completed audits from server
     */
    suspend fun getCompletedAudits(days: Int): Result<List<CompletedSiteAudit>>

    /**
     * Search value defaults to null, so callers may page by status alone; pageIndex picks the page
     * of results.
     */
    suspend fun getFilteredAudits(
        searchValue: String? = null,
        status: Int,
        pageIndex: Int
    ): Result<List<CompletedSiteAudit>>

    /**
     * Get statistic item data from server by statistic item id and date
     */
    suspend fun getStatisticItemDataById(
        statisticItemId: Int,
        checkItemId: String
    ): StatisticItemComponents

    /**
     * Config Service Channel URL
     * Auth
     * Get checkList templates from server
     */
    suspend fun getCheckListTemplates(auditInfoId: Int): Result<List<AuditCheckListTemplate>>

    /**
     * Get check item templates from server by audit info id
     */
    suspend fun getCheckItemTemplates(auditInfoId: Int): Result<List<AuditCheckItemTemplate>>

    /**
     * Get check item templates from server by audit info id and checkList template id
     */
    suspend fun getCheckItemTemplates(
        auditInfoId: Int,
        checkListTemplateId: Int?
    ): Result<List<AuditCheckItemTemplate>>

    /**
     * Add new audit template created locally
     */
    suspend fun createNewAuditInfo(
        currentTimeStamp: Long,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        templateId: Int,
        templateName: String,
        timeZone: String,
        checkItemCreatedDate: String
    )

    /**
     * Add new audit template created locally
     */
    suspend fun createNewAuditInfo(
        currentTimeStamp: Long,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    )

    /**
     * Remove saved audit info template
     */
    suspend fun removeAuditInfo(auditId: Long)

    /**
     * Update completed audit
     */
    suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean,
        isSitePlanningStatus: Boolean
    ): PostAuditInfo

    /**
     * Update completed audit
     */
    suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo

    /**
     * Remove auditStatistics item and all it`s comments
     * Set new rating value for auditStatistics item
     */
    suspend fun setRatingValue(checkItemId: String, currentDate: String, value: RatingValue)

    /**
     * Remove auditStatistics item and all it`s comments
     * Set new quantity value for auditStatistics item
     */
    suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>, currentDate: String)

    /**
     * Remove auditStatistics item and all it`s comments
     * Remove quantity value for auditStatistics item
     */
    suspend fun removeQuantityValue(checkItemId: String, currentDate: String)

    /**
     * Create audit check list
     */
    suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListName: String,
        sortOrder: Int
    ): String

    /**
     * Create audit check list
     */
    @Deprecated(message = "Need to use method with sortOrder param")
    suspend fun createAuditCheckList(auditAreaId: String, auditCheckListName: String): String

    /**
     * Create audit check list with check items from template
     */
    @Deprecated(message = "Need to use method with 3 parameters")
    suspend fun createAuditCheckListWithCheckItems(
        params: List<AuditCheckListTemplateParams>
    )

    /**
     * Create check list template with check item templates from template
     */
    suspend fun createAuditCheckListWithCheckItems(
        auditInfoTemplateId: Int,
        auditAreaId: String,
        checkItemCreatedDate: String,
        params: List<AuditCheckListTemplateWithSortOrderParams>
    )

    /**
     * Create check list template with check item templates from template
     */
    suspend fun createAuditCheckListWithCheckItems(
        auditInfoTemplateId: Int,
        auditAreaId: String,
        params: List<AuditCheckListTemplateWithSortOrderParams>
    )

    /**
     * Update audit check list name
     */
    suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String)

    /**
     * Remove audit check list
     */
    suspend fun removeAuditCheckList(auditCheckListId: String, currentDate: String)

    /**
     * Create audit check item
     */
    suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        auditCheckItemRatingSystem: AuditCheckItemRatingSystem,
        description: String,
        range: List<Int>,
        passThreshold: Int
    )

    /**
     * Create audit check item
     */
    suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        auditCheckItemRatingSystem: AuditCheckItemRatingSystem,
        description: String,
        range: List<Int>,
        passThreshold: Int,
        checkItemCreatedDate: String
    )

    /**
     * Remove audit check item
     */
    suspend fun removeAuditCheckItem(auditCheckItemId: String)

    /**
     * Upload audit comment attachment
     */
    suspend fun uploadAttachmentForComment(attachment: AuditAttachment): Result<CommentAttachment>

    /**
     * Upload audit comment attachment
     */
    suspend fun uploadAttachmentsForComment(
        attachments: List<AuditAttachment>, chunkCapacity: Int
    ): List<Result<CommentAttachment>>

    /**
     * Uploads the attachment and binds the result to an existing comment, unlike
     * uploadAttachmentForComment, which only uploads.
     */
    suspend fun uploadAndUpdateAttachmentForComment(
        commentId: Int, attachment: AuditAttachment
    ): Result<CommentAttachment>

    /**
     * Delete audit comment attachment
     */
    suspend fun deleteAttachment(attachmentId: Int)

    /**
     * Add audit comment with auditAttachment
     */
    suspend fun addComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo

    /**
     * Saves the comment locally with attachments already uploaded and returns local info, so
     * posting can happen later.
     */
    suspend fun addLocalComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        chunkCapacity: Int,
        commentAttachments: List<CommentAttachment>
    ): LocalCommentInfo

    /**
     * Changes text, persistence and attachments of a stored local comment without uploading to the
     * server.
     */
    suspend fun updateLocalComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<CommentAttachment>,
    )

    /**
     * Puts one uploaded attachment on a local comment; isPosted records whether it has reached the
     * server.
     */
    suspend fun updateLocalCommentAttachment(commentId: Int, uploadedAttachment: CommentAttachment, isPosted: Boolean)

    /**
     * Creates the comment while leaving its attachments unuploaded, unlike addComment, which
     * uploads them in chunks.
     */
    suspend fun addCommentWithoutUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        auditAttachments: List<AuditAttachment>
    ): UploadCommentInfo

    /**
     * Add audit comment with auditAttachment
     */
    suspend fun addCommentWithUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>
    )

    /**
     * Get all comments for current audit check item
     */
    suspend fun subscribeOnAllComments(): Flow<List<CheckItemComment>>

    /**
     * Get all comments for current audit check item
     */
    suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemComment>>

    /**
     * Flow of every comment attachment; re-emits when stored attachments change.
     */
    suspend fun subscribeOnCommentAttachments(): Flow<List<CommentAttachment>>

    /**
     * Same as subscribeOnCommentAttachments, limited to one comment.
     */
    suspend fun subscribeOnCommentAttachmentsByCommentId(commentId: Int): Flow<List<CommentAttachment>>

    /**
     * Updates comment
     */
    suspend fun updateComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo

    /**
     * Update variant taking AuditAttachmentForUpdate items so existing and new local attachments
     * can be told apart; new ones upload in chunks of chunkCapacity.
     */
    suspend fun updateCommentWithLocalAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachmentForUpdate>,
        chunkCapacity: Int
    ): UploadCommentInfo

    /**
     * Update variant taking UpdateAuditAttachment items; returns UploadCommentInfo so callers can
     * see the outcome of each attachment.
     */
    suspend fun updateCommentWithExceptions(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<UpdateAuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo

    /**
     * Updates comment in database with uploaded attachments without uploading to API
     */
    suspend fun updateCommentWithUploadedAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean
    )

    /**
     * isReplaceAllAttachments picks between swapping the whole set and adding to it; isPosted
     * marks server state.
     */
    suspend fun updateLocalCommentAttachments(
        commentId: Int,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    )

    /**
     * Delete audit comment
     */
    suspend fun deleteComment(commentId: Int)

    /**
     * Create audit
     */
    suspend fun createOpenAudit(
        auditInfoId: Long,
        language: String,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo

    /**
     * Update audit
     */
    suspend fun updateOpenAudit(
        auditInfoId: Long,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo

    /**
     * Complete open audit
     */
    suspend fun completeOpenAudit(
        auditInfoId: Long,
        finishDate: String,
        language: String
    ): PostAuditInfo

    /**
     * Post audit
     */
    suspend fun postAudit(
        auditId: Long,
        finishDate: String,
        language: String
    ): PostAuditInfo

    /**
     * Delete open audit
     */
    suspend fun deleteOpenAudit(auditId: Int)

    /**
     * Like getServiceRequestInfo but also filters by trade and an optional asset; null assetId or
     * dashboardId means no filter.
     */
    suspend fun getServiceRequestInfoByTrade(
        trade: String,
        assetId: Int?,
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        callDate: String,
        dashboardId: Int?
    ): ServiceRequestInfo

    /**
     * Get work order template by check item id
     */
    suspend fun subscribeOnWorkOrderTemplates(checkItemId: String): Flow<List<WorkOrderTemplate>>

    /**
     * Save work order template by check item
     */
    suspend fun saveWorkOrderTemplate(
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo

    /**
     * Save work order template with uploaded attachments without uploading to API
     */
    suspend fun saveWorkOrderTemplateWithUploadedAttachments(
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>
    )

    /**
     * Update work order template with uploaded attachments without uploading to API
     */
    suspend fun updateWorkOrderTemplateWithUploadedAttachments(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>,
        isReplaceAllAttachments: Boolean
    )

    /**
     * Update work order template by workOrderTemplate id
     */
    suspend fun updateWorkOrderTemplate(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo

    /**
     * Delete work order template by workOrderTemplate id
     */
    suspend fun deleteWorkOrderTemplate(
        checkItemId: String,
        workOrderTemplateId: Int,
        currentDate: String
    )

    /**
     * Upload attachments for work order template and return attachments with remote ids
     */
    suspend fun uploadAttachmentsForWorkOrderTemplate(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<WorkOrderAttachment>

    /**
     * Upload attachments for work order template and return attachments with remote ids
     */
    suspend fun uploadAttachmentForWorkOrderTemplate(
        attachment: AuditAttachment
    ): WorkOrderAttachment

    /**
     * Delete attachment with when no internet connection and attachment with some data in fileName field
     */
    suspend fun deleteAttachmentForCommentByFileName(fileName: String)

    /**
     * Delete attachment with when no internet connection and attachment with some data in fileName field
     */
    suspend fun deleteAttachmentForWorkOrderTemplateByFileName(fileName: String)

    /**
     * Get service request info for audit attachment creation
     */
    suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        callDate: String,
        dashboardId: Int?
    ): ServiceRequestInfo

    /**
     * Get work order attachments info (image and audio) from server by work order id
     */
    suspend fun getWorkOrderAttachmentsInfo(workOrderId: Int): List<WorkOrderAttachmentInfo>

    /**
     * Checks whether a work order template exists for the check item and problem type
     */
    suspend fun isWorkOrderTemplateExistsByProblemType(
        checkItemId: String,
        problemType: String
    ): WorkOrderTemplateExistence

    /**
     * currentDate goes with the id because audit statistics are kept per date.
     */
    suspend fun getCheckItemById(checkItemId: String, currentDate: String): AuditCheckItem

    /**
     * Uploads the whole audit; onUpdate gets progress per attachment, uriToByteArrayConverter
     * reads attachment content, and failure comes back as a failed Result.
     */
    suspend fun uploadSiteAudit(
        auditInfoId: Long,
        finishDate: String,
        language: String,
        uploadMode: SiteAuditBackgroundUploadMode,
        uriToByteArrayConverter: UriToByteArrayConverter,
        isAuditSavedWithoutAttachments: Boolean,
        onUpdate: (AttachmentLoadingResult) -> Unit
    ): Result<PostAuditInfo>

    /**
     * Stops a background upload started by uploadSiteAudit for this audit.
     */
    suspend fun cancelAuditUploadInBackground(auditInfoId: Long)

    /**
     * countOfLastItems limits how many recent entries are returned that match searchQuery.
     */
    suspend fun getSearchHistory(countOfLastItems: Int, searchQuery: String): List<SearchHistoryItem>

    /**
     * Flow version of getSearchHistory that re-emits when history changes.
     */
    suspend fun subscribeOnSearchHistory(countOfLastItems: Int, searchQuery: String): Flow<List<SearchHistoryItem>>

    /**
     * Stores one search entry, which then shows in search history reads.
     */
    suspend fun addSearchHistoryItem(item: SearchHistoryItemParams)

    /**
     * Lists the attachment URLs of one comment; file content is fetched apart.
     */
    suspend fun getCommentAttachments(commentId: Int): List<AttachmentUrl>

    /**
     * Thumbnail fetch needs comment id, attachment id and file name; errors come back as a failed
     * Result.
     */
    suspend fun getCommentAttachmentThumbnail(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBody>

    /**
     * Same keys as the thumbnail call, but fetches the full-size file.
     */
    suspend fun getCommentAttachmentFullSize(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBody>
}
