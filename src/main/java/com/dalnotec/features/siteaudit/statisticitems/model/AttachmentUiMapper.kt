/*
 * Converts attachments from comments, statistic items and work orders into AttachmentUi, and turns
 * AttachmentUi or AttachmentData into the domain Attachment. Every AttachmentUi gets the current
 * time as its timestamp, so mapping the same source twice gives unequal values. Work order sources
 * have no comment or server id, so both are set to zero. A missing serverId becomes 0 through
 * orZero.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.toolskit.extensions.orZero

import java.io.File
import java.util.Date

import javax.inject.Inject

class AttachmentUiMapper @Inject constructor() {

    fun mapCommentAttachment(attachment: CommentAttachment, commentServerId: Int = 0): AttachmentUi {
        return AttachmentUi(
            id = attachment.id,
            commentId = commentServerId,
            serverId = attachment.serverId.orZero(),
            url = attachment.url,
            fileName = attachment.fileName,
            filePath = attachment.filePath,
            timeStamp = System.currentTimeMillis()
        )
    }

    /**
     * Statistic item attachments copy url into filePath. When url does not start with http,
     * map(AttachmentUi) then builds its file URI from that url.
     */
    fun mapCommentAttachment(attachment: StatisticItemAttachment, commentServerId: Int = 0): AttachmentUi {
        return AttachmentUi(
            id = attachment.id,
            commentId = commentServerId,
            serverId = attachment.serverId.orZero(),
            url = attachment.url,
            fileName = attachment.fileName,
            filePath = attachment.url,
            timeStamp = System.currentTimeMillis()
        )
    }

    /**
     * Keeps the source id but leaves filePath empty. As a result, map(AttachmentUi) uses url only
     * if it starts with http, and otherwise builds a URI from the empty path.
     */
    fun mapWorkOrderAttachment(attachment: WorkOrderAttachmentInfo): AttachmentUi {
        return AttachmentUi(
            id = attachment.id,
            commentId = 0,
            serverId = 0,
            url = attachment.uri,
            fileName = attachment.name,
            filePath = "",
            timeStamp = System.currentTimeMillis()
        )
    }

    /**
     * The id is the file name's hash, so two attachments with the same name get the same id.
     */
    fun mapWorkOrderTemplateAttachment(attachment: WorkOrderAttachment): AttachmentUi {
        return AttachmentUi(
            id = attachment.fileName.hashCode(),
            commentId = 0,
            serverId = 0,
            url = attachment.url,
            fileName = attachment.fileName,
            filePath = attachment.filePath,
            timeStamp = System.currentTimeMillis()
        )
    }

    fun map(src: AttachmentUi): Attachment {
        return Attachment().also {
            it.id = src.id
            it.name = src.fileName
            it.description = ""
            it.timestamp = Date(src.timeStamp)
            it.path = src.filePath
            it.remoteName = src.fileName
            it.fileName = src.fileName
            // The http check ignores case and also matches https, so such a url is kept unchanged.
            // Otherwise filePath becomes a file URI, for example /data/x.jpg gives
            // file:/data/x.jpg.
            it.uri = when {
                src.url.startsWith("http", true) -> src.url
                else -> File(src.filePath).toURI().toString()
            }
        }
    }

    fun map(src: AttachmentData): Attachment {
        return Attachment().also {
            // The id is the new Attachment's own hashCode, read before any other field is set.
            // Timestamp and path keep the Attachment defaults.
            it.id = it.hashCode()
            it.name = src.fileName
            it.description = src.description
            it.remoteName = src.fileName
            it.fileName = src.fileName
            it.uri = src.url
        }
    }

    /**
     * Unlike mapWorkOrderAttachment, this takes its id from the hash of the name instead of the
     * source id.
     */
    fun mapExistedWorkOrderAttachment(attachment: WorkOrderAttachmentInfo): AttachmentUi {
        return AttachmentUi(
            id = attachment.name.hashCode(),
            commentId = 0,
            serverId = 0,
            url = attachment.uri,
            fileName = attachment.name,
            filePath = "",
            timeStamp = System.currentTimeMillis()
        )
    }
}
