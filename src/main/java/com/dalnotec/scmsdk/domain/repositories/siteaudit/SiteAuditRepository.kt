/*
 * Declares the device-side site audit contract, and every member is a suspend function, including
 * those that return a Flow. Audit info ids are Long, check list and check item ids are String, and
 * comment, attachment and work order template ids are Int. Comment and work order template writes
 * come in variants: one takes a chunkCapacity and returns upload info, and another takes an
 * uploadedAttachments list and returns Unit. Posting is split into create, update and complete
 * calls returning PostAuditInfo, plus uploadSiteAudit, which takes a progress callback and wraps
 * its result in a Result.
 */
package com.dalnotec.scmsdk.domain.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.UriToByteArrayConverter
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
import com.dalnotec.scmsdk.api.features.siteaudit.model.LocalCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.UpdateAuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo
import kotlinx.coroutines.flow.Flow

/**
 * The open audits kept on the device (audit info, areas, check lists, check items, comments, work
 * order templates, search history) and their upload to the server.
 */
interface SiteAuditRepository {

    // <editor-fold desc="Search history and change flag">
    suspend fun getOnSearchHistory(userId: Long): List<SearchHistoryItem>
    /**
     * Being a suspend function that returns a Flow, the subscription itself has to start inside a
     * coroutine; the one-shot read above takes the same Long userId.
     */
    suspend fun subscribeOnSearchHistory(userId: Long): Flow<List<SearchHistoryItem>>
    /**
     * Takes SearchHistoryItemParams, not the SearchHistoryItem type the readers return.
     */
    suspend fun addSearchHistoryItem(userId: Long, item: SearchHistoryItemParams)
    /**
     * Emits Booleans for one audit; makeAuditAsChanged and makeAuditAsUnchanged below take the
     * same Long auditId.
     */
    suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean>
    suspend fun makeAuditAsChanged(auditId: Long)
    suspend fun makeAuditAsUnchanged(auditId: Long)
    // </editor-fold>

    // <editor-fold desc="Audit info">
    suspend fun getCurrentAuditInfo(userId: Int): List<Audit>
    /**
     * User ids are Int here but Long in the search history members above.
     */
    suspend fun subscribeOnCurrentAuditInfo(userId: Int): Flow<List<Audit>>
    suspend fun subscribeOnCurrentAuditArea(auditId: Long): Flow<List<AuditArea>>
    /**
     * Returns a list, so several audits can come back for one location and template pair.
     */
    suspend fun getAuditsInfoByLocationAndTemplateId(
        locationId: Int,
        templateId: Int,
        isSearchCompletedAlso: Boolean
    ): List<Audit>

    /**
     * Returns AuditInfoExistence, not the Audit type the list readers return.
     */
    suspend fun getAuditInfoById(auditInfoId: Long): AuditInfoExistence

    /**
     * Takes the same arguments as loadOpenAuditById plus isSitePlanningStatus. Both return a
     * Boolean and take Int audit and user ids, unlike the Long audit info ids used elsewhere.
     */
    suspend fun loadCompletedAuditById(
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        auditId: Int,
        userId: Int,
        timeZone: String,
        isSitePlanningStatus: Boolean
    ): Boolean

    suspend fun loadOpenAuditById(
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        auditId: Int,
        userId: Int,
        timeZone: String
    ): Boolean

    /**
     * Returns Unit, so the new audit info's id does not come back from this call. The created date
     * is a Long while the modified date is a String, and auditAreaTemplateName is the only
     * nullable argument.
     */
    suspend fun createAuditInfo(
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        locationID: Int,
        locationName: String,
        storeID: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        auditAreaTemplateId: Int,
        auditAreaTemplateName: String?,
        checkItemCreatedDate: Long,
        createdByUserId: Int,
        timeZone: String,
        checkItemModifiedDate: String
    )

    suspend fun removeAuditInfo(auditId: Long)
    /**
     * All addresses go in as one String, not a list.
     */
    suspend fun updateEmails(auditInfoId: Long, emails: String)
    suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean)
    /**
     * Returns CheckAuditInfo, not a Boolean.
     */
    suspend fun isAuditCanBeCreated(locationId: Int, templateTypeId: Int): CheckAuditInfo
    suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean
    // </editor-fold>

    // <editor-fold desc="Check lists and check items">
    suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListTemplateName: String,
        sortOrder: Int
    ): String

    /**
     * Takes the String id type that createAuditCheckList returns, as do the other check list
     * members here.
     */
    suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String)
    suspend fun isCustomAuditCheckList(auditCheckListId: String): Boolean
    suspend fun removeAuditCheckList(auditCheckListId: String)
    suspend fun unlistAuditCheckListItems(auditCheckListId: String, currentDate: String)

    /**
     * range is a nullable Int list next to an Int passThreshold, and description and
     * checkItemCreatedDate may be null. The call returns Unit, so the new check item's id is not
     * returned.
     */
    suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        ratingSystemId: AuditCheckItemRatingSystem,
        isTagRequired: Boolean,
        isSiteStatus: Boolean,
        description: String?,
        range: List<Int>?,
        passThreshold: Int,
        checkItemCreatedDate: String?
    )

    suspend fun removeAuditCheckItem(auditCheckItemId: String)
    /**
     * Returns a non-null AuditCheckItem, so this call cannot report an unknown id with null.
     */
    suspend fun getCheckItemById(checkItemId: String): AuditCheckItem
    suspend fun updateCheckItemDate(checkItemId: String, currentDate: String)
    suspend fun setRatingValue(checkItemId: String, value: RatingValue)
    suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>)
    suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItem>>
    /**
     * The statistic item id is an Int, while checkItemId is a nullable String.
     */
    suspend fun getStatisticItemDataById(statisticItemId: Int, checkItemId: String?): StatisticItemComponents
    // </editor-fold>

    // <editor-fold desc="Comments and their attachments">
    suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemComment>>
    /**
     * Takes no id, unlike subscribeOnCheckItemComments, so it is not scoped to a check item.
     */
    suspend fun subscribeOnAllComments(): Flow<List<CheckItemComment>>
    suspend fun subscribeOnCommentAttachments(): Flow<List<CommentAttachment>>
    suspend fun subscribeOnCommentAttachmentsByCommentId(commentId: Int): Flow<List<CommentAttachment>>

    /**
     * Takes AuditAttachment items and a chunkCapacity and returns UploadCommentInfo. The variant
     * without uploaded attachments has no chunkCapacity. The variant with uploaded attachments
     * takes CommentAttachment items and returns Unit.
     */
    suspend fun addComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo

    suspend fun addCommentWithoutUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        auditAttachments: List<AuditAttachment>
    ): UploadCommentInfo

    suspend fun addCommentWithUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        uploadedAttachments: List<CommentAttachment>
    )

    /**
     * Returns LocalCommentInfo, not UploadCommentInfo, and takes both a chunkCapacity and
     * CommentAttachment items.
     */
    suspend fun addLocalComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        chunkCapacity: Int,
        commentAttachments: List<CommentAttachment>
    ): LocalCommentInfo

    /**
     * The three update variants differ by attachment type: AuditAttachment here, then
     * AuditAttachmentForUpdate and UpdateAuditAttachment below. Each takes a chunkCapacity and
     * returns UploadCommentInfo.
     */
    suspend fun updateComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo

    suspend fun updateCommentWithLocalAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachmentForUpdate>,
        chunkCapacity: Int
    ): UploadCommentInfo

    suspend fun updateCommentWithExceptions(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<UpdateAuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo

    /**
     * Returns Unit and is the only comment update that takes a currentDate.
     */
    suspend fun updateCommentWithUploadedAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean
    )

    suspend fun updateLocalComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<CommentAttachment>
    )

    /**
     * Carries no comment text; it takes the comment id, an isReplaceAllAttachments flag as the
     * update above does, and an isPosted flag.
     */
    suspend fun updateLocalCommentAttachments(
        commentId: Int,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    )

    /**
     * Returns one Result per attachment, so some uploads can fail while others succeed. The
     * successful values are CommentAttachment, the type the uploaded-attachment variants take.
     */
    suspend fun uploadAttachmentsForComment(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<Result<CommentAttachment>>

    /**
     * Deletes by file name, while deleteAttachment below takes an Int attachment id.
     */
    suspend fun deleteAttachmentForCommentByFileName(fileName: String)
    suspend fun deleteComment(commentId: Int)
    suspend fun deleteAttachment(attachmentId: Int)
    suspend fun getCommentAttachments(commentId: Int): List<AttachmentUrl>
    /**
     * Both image readers take the comment id, attachment id and file name together and return
     * Result<AttachmentBody> rather than a bare body.
     */
    suspend fun getCommentAttachmentThumbnail(commentId: Int, attachmentId: Int, fileName: String): Result<AttachmentBody>
    suspend fun getCommentAttachmentFullSize(commentId: Int, attachmentId: Int, fileName: String): Result<AttachmentBody>
    // </editor-fold>

    // <editor-fold desc="Work order templates">
    suspend fun subscribeOnWorkOrderTemplates(checkItemId: String): Flow<List<WorkOrderTemplate>>

    /**
     * Returns a plain WorkOrderAttachment list, not a list of Result as the comment upload does.
     * It matches the uploadedAttachments type of the template save and update variants.
     */
    suspend fun uploadAttachmentsForWorkOrderTemplate(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<WorkOrderAttachment>

    suspend fun deleteAttachmentForWorkOrderTemplateByFileName(fileName: String)

    /**
     * Takes the template plus a chunkCapacity and returns UploadWorkOrderTemplateInfo; the variant
     * below takes uploaded attachments and returns Unit.
     */
    suspend fun saveWorkOrderTemplate(
        checkItemId: String,
        params: WorkOrderTemplate,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo

    suspend fun saveWorkOrderTemplateWithUploadedAttachments(
        checkItemId: String,
        params: WorkOrderTemplate,
        uploadedAttachments: List<WorkOrderAttachment>
    )

    suspend fun updateWorkOrderTemplate(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo

    suspend fun updateWorkOrderTemplateWithUploadedAttachments(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>,
        isReplaceAllAttachments: Boolean
    )

    /**
     * Needs both the String check item id and the Int template id.
     */
    suspend fun deleteWorkOrderTemplate(checkItemId: String, workOrderTemplateId: Int)
    /**
     * Returns a nullable WorkOrderTemplate, not a Boolean, so a caller gets the template itself
     * when one is found.
     */
    suspend fun isWorkOrderTemplateExistsByProblemType(checkItemId: String, problemType: String): WorkOrderTemplate?
    suspend fun getWorkOrderAttachmentsInfo(workOrderId: Int): List<WorkOrderAttachmentInfo>

    /**
     * storeId is an Int and dashboardId is nullable; getServiceRequestInfoByTrade below takes the
     * same arguments plus a trade and a nullable assetId.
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
    // </editor-fold>

    // <editor-fold desc="Posting to the server">
    suspend fun postAudit(auditId: Long, finishDate: String, language: String): PostAuditInfo
    /**
     * Unlike postAudit and completeOpenAudit, creating or updating an open audit takes no
     * finishDate.
     */
    suspend fun createOpenAudit(auditInfoId: Long, language: String): PostAuditInfo
    suspend fun updateOpenAudit(auditInfoId: Long, language: String): PostAuditInfo
    /**
     * Adds isSitePlanningStatus to the arguments of postAudit.
     */
    suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isSitePlanningStatus: Boolean
    ): PostAuditInfo

    suspend fun completeOpenAudit(auditInfoId: Long, finishDate: String, language: String): PostAuditInfo

    /**
     * Unlike the posting calls above, finishDate may be null and the PostAuditInfo comes wrapped
     * in a Result. The caller also supplies a UriToByteArrayConverter, an upload mode and an
     * onUpdate callback that receives AttachmentLoadingResult values.
     */
    suspend fun uploadSiteAudit(
        id: Long,
        finishDate: String?,
        language: String,
        uriConverter: UriToByteArrayConverter,
        uploadMode: SiteAuditBackgroundUploadMode,
        isAuditSavedWithoutAttachments: Boolean,
        onUpdate: (AttachmentLoadingResult) -> Unit
    ): Result<PostAuditInfo>

    /**
     * Takes a Long audit info id, the same type as the id uploadSiteAudit takes.
     */
    suspend fun cancelAuditUploadInBackground(auditInfoId: Long)
    // </editor-fold>
}
