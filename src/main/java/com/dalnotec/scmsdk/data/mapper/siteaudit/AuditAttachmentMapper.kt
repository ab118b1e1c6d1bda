/*
 * Converts site audit attachments between data-layer records and public API models, in both
 * directions. CommonAttachmentData is the shared record that audit, work order and comment
 * attachment models are built from or written into. Comment attachments also have their own
 * CommentAttachmentData form, which maps one to one. Fields with no counterpart on the source get
 * fixed defaults, so the result depends on which overload is chosen.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentUrl
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UpdateAuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentBodyData
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentUrlData
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class AuditAttachmentMapper {

    fun map(data: CommonAttachmentData): AuditAttachment = with(data) {
        AuditAttachment(
            fileName = fileName,
            filePath = filePath,
            mimeType = mimeType,
            fileData = fileData,
            url = url,
            urlResized = urlResized
        )
    }

    /**
     * Produces a new record that is not yet posted: id is 0 and isPosted is false. woAttachmentId,
     * description and remoteName take fixed defaults because AuditAttachment carries none of them.
     */
    fun mapToData(data: AuditAttachment) = with(data) {
        CommonAttachmentData(
            id = 0,
            woAttachmentId = "",
            fileName = fileName,
            filePath = filePath,
            description = "",
            remoteName = "",
            mimeType = mimeType,
            fileData = fileData,
            isPosted = false,
            url = url,
            urlResized = urlResized
        )
    }

    /**
     * This overload and the next are exact inverses, copying the same ten fields, including
     * serverId and isPosted.
     */
    fun map(data: CommentAttachment): CommentAttachmentData = with(data) {
        CommentAttachmentData(
            id = id,
            commentId = commentId,
            fileName = fileName,
            filePath = filePath,
            mimeType = mimeType,
            isPosted = isPosted,
            remoteName = remoteName,
            url = url,
            serverId = serverId,
            urlResized = urlResized
        )
    }

    fun map(data: CommentAttachmentData): CommentAttachment = with(data) {
        CommentAttachment(
            id = id,
            serverId = serverId,
            commentId = commentId,
            fileName = fileName,
            filePath = filePath,
            mimeType = mimeType,
            isPosted = isPosted,
            remoteName = remoteName,
            url = url,
            urlResized = urlResized
        )
    }

    /**
     * Works like the AuditAttachment overload, but isPosted is the negation of isNeedToUpload: an
     * update with isNeedToUpload true yields isPosted false, and false yields true.
     */
    fun mapToData(data: UpdateAuditAttachment) = with(data) {
        CommonAttachmentData(
            id = 0,
            woAttachmentId = "",
            fileName = auditAttachment.fileName,
            filePath = auditAttachment.filePath,
            description = "",
            remoteName = "",
            mimeType = auditAttachment.mimeType,
            fileData = auditAttachment.fileData,
            isPosted = !isNeedToUpload,
            url = auditAttachment.url,
            urlResized = auditAttachment.urlResized
        )
    }

    /**
     * The record's id fills both id and serverId, and commentId is set to 0 because
     * CommonAttachmentData holds no comment link.
     */
    fun mapToCommentAttachment(data: CommonAttachmentData): CommentAttachment = with(data) {
        CommentAttachment(
            id = id,
            commentId = 0,
            serverId = id,
            fileName = fileName,
            filePath = filePath,
            remoteName = remoteName,
            mimeType = mimeType,
            isPosted = isPosted,
            url = url,
            urlResized = urlResized
        )
    }

    /**
     * The first three arguments are positional: id, then 0, then id again. fileData and isPosted
     * are not carried over.
     */
    fun mapToWorkOrderAttachment(data: CommonAttachmentData): WorkOrderAttachment = with(data) {
        WorkOrderAttachment(
            id,
            0,
            id,
            fileName = fileName,
            filePath = filePath,
            remoteName = remoteName,
            mimeType = mimeType,
            description = description,
            url = url,
            urlResized = urlResized
        )
    }

    /**
     * Treats the work order attachment as already posted and replaces its file bytes with a
     * zero-length array. The server id becomes woAttachmentId through orEmpty and toString.
     */
    fun mapToCommonAttachmentData(data: WorkOrderAttachment): CommonAttachmentData = with(data) {
        CommonAttachmentData(
            id = id,
            woAttachmentId = data.serverId.orEmpty().toString(),
            fileName = fileName,
            filePath = filePath,
            remoteName = remoteName,
            mimeType = mimeType,
            description = description,
            url = url,
            urlResized = urlResized,
            fileData = ByteArray(0),
            isPosted = true
        )
    }

    /**
     * Copies the server id, file name and file bytes as they are.
     */
    fun mapToAttachmentBody(data: AttachmentBodyData): AttachmentBody = with(data) {
        AttachmentBody(
            attachmentServerId = attachmentServerId,
            fileName = fileName,
            fileData = fileData
        )
    }

    /**
     * The data record's id becomes the public serverId.
     */
    fun mapToAttachmentUrl(data: AttachmentUrlData): AttachmentUrl = with(data) {
        AttachmentUrl(
            serverId = id,
            url = url,
            urlResized = urlResized
        )
    }
}
