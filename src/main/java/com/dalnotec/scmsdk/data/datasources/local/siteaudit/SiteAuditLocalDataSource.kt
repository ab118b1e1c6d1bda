/*
 * Declares the local store behind site audits, whose parts are keyed by different id types. Audits
 * use Long ids, check lists and check items use String ids, and comments and work order templates
 * use Int ids. It also holds comment and template attachments, check list and check item
 * templates, statistic item components and search history. The subscribeOn methods return Flows
 * but are themselves suspend, so obtaining a Flow already requires a coroutine.
 */
package com.dalnotec.scmsdk.data.datasources.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditAreaInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckListInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.AuditInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemAddCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemUpdateCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CommentAttachmentLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData
import com.dalnotec.scmsdk.data.model.siteaudit.AuditData
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData
import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemComponentsData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import kotlinx.coroutines.flow.Flow

internal interface SiteAuditLocalDataSource {

    /**
     * The list type is nullable, so callers must handle both null and an empty list. The user id
     * is an Int here but a Long in the search history methods.
     */
    suspend fun getAuditInfo(userId: Int): List<AuditData>?
    suspend fun getAuditInfoById(auditInfoId: Long): AuditData?
    suspend fun getAuditsInfoByLocationAndTemplateId(locationId: Int, templateId: Int, isSearchCompletedAlso: Boolean): List<AuditData>
    /**
     * Looks up by server id rather than the local Long audit id.
     */
    suspend fun hasAuditInfoByServerId(serverId: Int): Boolean
    /**
     * Nullable like getAuditInfo, so callers must handle null as well as an empty list of areas.
     */
    suspend fun getAreasWithCheckLists(auditInfoId: Long): List<AuditAreaData>?
    suspend fun getCheckItemById(checkItemId: String): AuditCheckItemData?
    suspend fun isCustomAuditCheckList(auditCheckListId: String): Boolean
    suspend fun getAllItemsByAuditCheckListId(auditCheckListId: String): List<AuditCheckItemData>
    suspend fun updateCheckItemDate(checkItemId: String, date: String)
    suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String)
    suspend fun removeAuditCheckListItems(auditCheckListId: String)
    /**
     * Unlike removeAuditCheckListItems, this takes a current date string alongside the check list
     * id.
     */
    suspend fun unlistAuditCheckListItems(auditCheckListId: String, currentDate: String)
    suspend fun removeAuditCheckItem(auditCheckItemId: String)
    suspend fun removeAuditCheckList(auditCheckListId: String)
    suspend fun removeAuditInfo(auditInfoId: Long)
    /**
     * Comment attachments and work order template attachments are removed here by file name rather
     * than by numeric id.
     */
    suspend fun deleteAttachmentForCommentByFileName(fileName: String)
    suspend fun deleteAttachmentForWorkOrderTemplateByFileName(fileName: String)
    suspend fun deleteComment(commentId: Int)
    suspend fun deleteAttachment(attachmentId: Int)
    suspend fun updateAttachments(commentId: Int, commentAttachments: List<CommentAttachmentData>)
    /**
     * Takes the comment fields one by one, plus an isPersistent flag, instead of the params object
     * the next three methods use.
     */
    suspend fun updateLocalComment(commentId: Int, commentText: String, isPersistent: Boolean, commonAttachments: List<CommentAttachmentData>)
    suspend fun updateComment(paramsUpdate: CheckItemUpdateCommentLocalParams)
    /**
     * Has the same parameters as updateLocalCommentAttachments: an update params object and a list
     * of uploaded attachments.
     */
    suspend fun updateCommentWithUploadedAttachments(paramsUpdate: CheckItemUpdateCommentLocalParams, uploadedAttachments: List<CommentAttachmentData>)
    suspend fun updateLocalCommentAttachments(paramsUpdate: CheckItemUpdateCommentLocalParams, uploadedAttachments: List<CommentAttachmentData>)
    suspend fun deleteCommentAttachmentsById(attachmentId: Int)
    /**
     * excludeIds holds nullable Ints, so attachment ids that may be null can be passed without
     * filtering.
     */
    suspend fun deleteAllAttachmentsExceptIds(commentId: Int, excludeIds: List<Int?>)
    suspend fun deleteCommentAttachmentsByCommentId(commentId: Int)
    suspend fun saveCommentWithUploadedAttachments(paramsAdd: CheckItemAddCommentLocalParams, uploadedAttachments: List<CommentAttachmentData>)
    /**
     * Overloads the one-argument deleteCommentAttachmentsByCommentId, adding file names; Kotlin
     * picks the overload by argument count.
     */
    suspend fun deleteCommentAttachmentsByCommentId(commentId: Int, fileNameExceptions: List<String>)
    /**
     * addLocalComment takes CommentAttachmentData while saveComment takes CommonAttachmentData.
     * Both return an Int, the type every comment-keyed method here expects.
     */
    suspend fun addLocalComment(paramsAdd: CheckItemAddCommentLocalParams, commentAttachments: List<CommentAttachmentData>): Int
    suspend fun saveComment(paramsAdd: CheckItemAddCommentLocalParams, commentAttachments: List<CommonAttachmentData>): Int
    suspend fun saveCommentAttachments(commentId: Int, commentAttachments: List<CommonAttachmentData>)
    /**
     * Takes a Long user id, and the returned list may contain null elements.
     */
    suspend fun getOnSearchHistory(userId: Long): List<SearchHistoryItemData?>
    suspend fun deleteSearchHistoryItemById(id: Long)
    suspend fun deleteWoTemplateAttachmentsByWorkOrderTemplateId(workOrderTemplateId: Int)
    /**
     * Returns the matching template or null, not a Boolean.
     */
    suspend fun isWorkOrderTemplateExistsByProblemType(checkItemId: String, problemType: String): WorkOrderTemplateData?
    suspend fun updateWorkOrderTemplateServerId(templateId: Int, serverId: Int)
    /**
     * Returns an Int, the same type updateWorkOrderTemplateServerId and deleteWorkOrderTemplate
     * take as template ids.
     */
    suspend fun saveWorkOrderTemplate(checkItemId: String, params: WorkOrderTemplateData, uploadedAttachments: List<CommonAttachmentData>): Int
    suspend fun updateWorkOrderTemplate(workOrderTemplateId: Int, checkItemId: String, params: WorkOrderTemplateData, uploadedAttachments: List<CommonAttachmentData>, isReplaceAllAttachments: Boolean, isPosted: Boolean)
    /**
     * Takes the same two flags as updateWorkOrderTemplate, but without the check item id and
     * template fields.
     */
    suspend fun updateWoTemplateAttachments(workOrderTemplateId: Int, uploadedAttachments: List<CommonAttachmentData>, isReplaceAllAttachments: Boolean, isPosted: Boolean)
    suspend fun deleteWorkOrderTemplate(checkItemId: String, workOrderTemplateId: Int)
    suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean)
    suspend fun updateEmails(auditInfoId: Long, emails: String)
    suspend fun getAuditCheckListTemplates(templateId: Int): List<AuditCheckListTemplateData>
    suspend fun getAuditCheckItemTemplates(templateId: Int, checkListTemplateId: Int): List<AuditCheckItemTemplateData>
    /**
     * Pairs with makeAuditAsChanged below; both take the Long audit id that
     * subscribeOnDateChangeFlag observes as a Boolean Flow.
     */
    suspend fun makeAuditAsUnchanged(auditId: Long)
    suspend fun saveAuditCheckListTemplates(templateId: Int, templates: List<AuditCheckListTemplateData>)
    /**
     * The argument order is checkListTemplateId and then templateId, the reverse of
     * getAuditCheckItemTemplates, so positional calls must not be copied between the two.
     */
    suspend fun saveAuditCheckItemTemplates(checkListTemplateId: Int, templateId: Int, templates: List<AuditCheckItemTemplateData>)
    /**
     * saveAuditInfo takes a single params object, while the area, check list and check item saves
     * take lists.
     */
    suspend fun saveAuditInfo(params: AuditInfoLocalParams)
    /**
     * Unlike the area and check item saves, this returns a List of Strings, the type check list
     * ids use elsewhere.
     */
    suspend fun saveAuditCheckListInfo(params: List<AuditCheckListInfoLocalParams>): List<String>
    suspend fun saveAuditAreaInfo(params: List<AuditAreaInfoLocalParams>)
    suspend fun saveAuditCheckItemInfo(params: List<AuditCheckItemInfoLocalParams>)
    suspend fun getUploadedWorkOrdersByCheckItemId(checkItemId: String): List<Int>
    /**
     * quantity is a String-Int pair, the same shape setQuantityValue takes. Each work order
     * attachment and comment attachment is paired with an Int.
     */
    suspend fun saveStatisticItemComponents(statisticItemId: Int, checkItemId: String, workOrders: List<StatisticItemData.WorkOrder>, comments: List<StatisticItemData.Comment>, quantity: Pair<String, Int>, workOrderAttachments: List<Pair<Int, WorkOrderAttachmentInfoData>>, commentAttachments: List<Pair<Int, CommentAttachmentLocalParams>>)
    /**
     * The return type is non-null, so an implementation must return a value or throw for an
     * unknown id.
     */
    suspend fun getStatisticItemDataById(id: Int): StatisticItemComponentsData
    suspend fun setRatingValue(checkItemId: String, value: RatingValueData)
    suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>)
    suspend fun makeAuditAsChanged(auditId: Long)
    suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean>
    suspend fun subscribeOnAuditInfo(userId: Int): Flow<List<AuditData>>
    suspend fun subscribeOnAuditAreas(auditInfoId: Long): Flow<List<AuditAreaData>>
    suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItemData>>
    /**
     * This Flow and the next four emit lists with nullable elements, unlike the audit, area, check
     * item and search history Flows.
     */
    suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemCommentData?>>
    suspend fun subscribeOnAllComments(): Flow<List<CheckItemCommentData?>>
    suspend fun subscribeOnCommentAttachments(): Flow<List<CommentAttachmentData?>>
    suspend fun subscribeOnCommentAttachmentsByCommentId(commentId: Int): Flow<List<CommentAttachmentData?>>
    suspend fun subscribeOnWorkOrderTemplates(checkItemId: String): Flow<List<WorkOrderTemplateData?>>
    suspend fun subscribeOnSearchHistory(userId: Long): Flow<List<SearchHistoryItemData>>
    /**
     * Accepts a nullable item.
     */
    suspend fun addSearchHistoryItem(item: SearchHistoryItemData?)
    /**
     * Returns String-Int pairs for a whole audit, whereas getUploadedWorkOrdersByCheckItemId
     * returns bare Ints for one check item.
     */
    suspend fun getUploadedWorkOrders(auditInfoId: Long): List<Pair<String, Int>>
    suspend fun getWorkOrdersTemplatesByAuditInfoId(auditInfoId: Long): List<WorkOrderTemplateData?>
    suspend fun getWorkOrdersTemplatesByCheckItemId(checkItemId: String): List<WorkOrderTemplateData?>

}
