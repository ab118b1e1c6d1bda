/*
 * Loads an audit from the site-planning service and uploads it back, sending local attachments and
 * new work orders before the audit body itself. getAuditInfo fetches and maps the audit, then
 * stamps it with the store and template ids that submitAuditInfo later uses to post it.
 * submitAuditInfo fills in missing dates, gathers attachments from comments and from distinct work
 * orders, and gathers distinct unposted work order creators. It uploads each one, marks it posted
 * and posts progress strings on the default EventBus. The two count fields are reassigned on every
 * submit and are the totals shown in those messages.
 */
package com.dalnotec.siteplanning.repository

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCEPostAuditProgressEvent
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scsdk.data.mappers.WorkOrderCreatorMapper
import com.dalnotec.scsdk.data.mappers.toDomain
import com.dalnotec.scsdk.data.mappers.toPostBody
import com.dalnotec.scsdk.data.remote.ProgressUploadRequestBody
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.siteplanning.network.SitePlanningApi
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class SitePlanningRepository @Inject constructor(
    private val sitePlanningApi: SitePlanningApi
) {

    private val workOrderCreatorMapper = WorkOrderCreatorMapper()
    private val cache = AttachmentCache(SCSDK.getContext())

    /**
     * Every attachment in the current submit, posted or not, used as the "of N" total in
     * attachment progress messages.
     */
    private var recentlyPostedAttachmentCount: Int = 0
    /**
     * Distinct unposted work order creators in the current submit, used as the total in work order
     * progress messages.
     */
    private var recentlyPostedWorkOrderCount: Int = 0

    suspend fun getAuditInfo(storeId: Int, templateTypeId: Int): AuditInfo {

        return sitePlanningApi.RETROFIT_SERVICE.getAuditInfo(storeId, templateTypeId)
            .toDomain(true)
            .apply {
                // The ids are set on the returned audit so that submitAuditInfo can pass them to
                // postAuditInfo.
                this.storeId = storeId
                this.templateTypeId = templateTypeId
            }
    }

    suspend fun submitAuditInfo(auditInfo: AuditInfo) {

        // A missing date defaults to now; the later checks depend on both dates being set by this
        // point.
        if (auditInfo.startDate == null) {
            auditInfo.startDate = Date()
        }
        if (auditInfo.finishDate == null) {
            auditInfo.finishDate = Date()
        }
        // If the finish comes before the start, the finish is moved to the start. For example, a
        // start of 10:00 and a finish of 09:00 gives a finish of 10:00.
        if (auditInfo.finishDate!!.before(auditInfo.startDate!!)) {
            auditInfo.finishDate = auditInfo.startDate
        }
        val checkItems = auditInfo.areaList.flatMap { it.checklistList }.flatMap { it.checkItemList }

        val audits = checkItems
            .flatMap { it.commentList }
            .flatMap { it.attachmentList }
        // Work orders are deduplicated by id, so one linked from several check items has its
        // attachments uploaded and counted once.
        val workOrders = checkItems
            .flatMap { it.workOrderList }
            .distinctBy { it.id }
        val workOrdersAttachments = workOrders.flatMap { it.attachmentList }
        val postedAttachments = workOrdersAttachments + audits

        // Only unposted attachments are uploaded, so a resubmit after a partial failure skips
        // those that already succeeded.
        val _audits = audits.filter { !it.isPosted }
        val _workOrdersAttachments = workOrdersAttachments.filter { !it.isPosted }

        // The attachment counter starts at the number of attachments already posted, so progress carries on from
        // earlier submits (e.g. 3 of 10 done means the next event reads "4 of 10").
        var postedAuditCount = audits.size - _audits.size + workOrdersAttachments.size - _workOrdersAttachments.size
        var postedCommentCount = 0

        recentlyPostedAttachmentCount = postedAttachments.size

        val allWorkOrderCreators = checkItems.flatMap { it.workOrderCreatorList }
        val workOrderCreators = allWorkOrderCreators
            .distinctBy { it.id }
            .filter { !it.isPosted }

        recentlyPostedWorkOrderCount = workOrderCreators.size

        // The counter and event advance before the cache lookup, so an attachment with no cached
        // file still counts toward progress but stays unposted.
        _audits.forEach { attachment ->

            postedAuditCount++
            EventBus.getDefault().post(SCEPostAuditProgressEvent("Attachments: $postedAuditCount of $recentlyPostedAttachmentCount"))

            val file = cache.getCachedFile(attachment.key)

            file?.let {

                // Videos get a ProgressUploadRequestBody built with a closure, while other types
                // are sent as a plain file body.
                val body = if (attachment.isVideo) {
                    ProgressUploadRequestBody(
                        attachment.mimeType,
                        it,
                        SitePlanningRepositorySubmitAuditInfoRequestBodyClosure()
                    )
                } else {
                    RequestBody.create(attachment.mimeType.toMediaTypeOrNull(), it)
                }
                val part = MultipartBody.Part.createFormData(
                    "File",
                    attachment.name,
                    body
                )
                // Only the first returned record is used; if the list is empty, the attachment
                // keeps isPosted false and is retried on the next submit.
                sitePlanningApi.RETROFIT_SERVICE.postAuditAttachment(-1, part).firstOrNull()?.let {
                    attachment.isPosted = true
                    attachment.fileName = it.fileName ?: ""
                    attachment.remoteName = it.RemoteName ?: ""
                }
            }
        }

        _workOrdersAttachments.forEach { attachment ->

            postedAuditCount++
            EventBus.getDefault().post(SCEPostAuditProgressEvent("Attachments: $postedAuditCount of $recentlyPostedAttachmentCount"))

            val file = cache.getCachedFile(attachment.key)

            file?.let {

                val body = if (attachment.isVideo) {
                    ProgressUploadRequestBody(
                        attachment.mimeType,
                        it,
                        SitePlanningRepositorySubmitAuditInfoRequestBodyClosure2()
                    )
                } else {
                    RequestBody.create(attachment.mimeType.toMediaTypeOrNull(), it)
                }
                val part = MultipartBody.Part.createFormData(
                    "File",
                    attachment.name,
                    body
                )
                val attachmentDTO = sitePlanningApi.RETROFIT_SERVICE.postWorkOrderAttachment(-1, part)

                attachmentDTO.attachmentList?.firstOrNull()?.let {

                    attachment.isPosted = true

                    attachment.name = it.name ?: ""
                    attachment.path = it.path ?: ""
                    attachment.remoteName = attachment.path
                    attachment.fileName = attachment.name

                    // The server values are also copied to the first attachment in the full list
                    // whose name equals the returned name. Because attachment was just renamed,
                    // this may be attachment itself.
                    workOrdersAttachments.firstOrNull { a ->
                        a.name == it.name
                    }?.let { a ->
                        a.isPosted = true

                        a.name = it.name ?: ""
                        a.path = it.path ?: ""
                        a.remoteName = a.path
                        a.fileName = a.name
                    }
                }
            }
        }

        // Work orders are posted only after every attachment loop has finished.
        workOrderCreators.forEach { workOrder ->

            postedCommentCount++
            EventBus.getDefault()
                .post(SCEPostAuditProgressEvent("Work orders: $postedCommentCount of $recentlyPostedWorkOrderCount"))

            val body = workOrderCreatorMapper.map(workOrder)

            sitePlanningApi.RETROFIT_SERVICE.postWorkOrder(body).apply {
                // Every creator sharing the local id gets the server-assigned id
                allWorkOrderCreators
                    .filter { it.id == workOrder.id }
                    .forEach { it.id = this.id }
                // Only this first creator for the id is flagged. On a later submit, distinctBy
                // keeps this same creator, so its flag stops the whole id group from being posted
                // again.
                workOrder.isPosted = true
            }
        }

        // The audit body goes last, after attachments and creators have had their server values
        // written back. If an earlier call throws, this is never reached, but the posted flags
        // already set are kept for a retry.
        EventBus.getDefault().post(SCEPostAuditProgressEvent("Audit..."))
        sitePlanningApi.RETROFIT_SERVICE.postAuditInfo(
            auditInfo.storeId,
            auditInfo.templateTypeId,
            auditInfo.toPostBody(true)
        )
    }
}
