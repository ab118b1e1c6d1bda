/*
 * Converts comment attachments between three shapes: the shared CommonAttachmentData, the stored
 * CommentAttachmentData and the API CommentAttachment. The two functions that take a commentId tie
 * a common attachment to that comment and always leave serverId null. map and mapToData copy every
 * field in both directions between the stored and API forms.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData

class CommentAttachmentMapper {

    /**
     * Produces a stored record keyed to commentId. The source filePath is kept here, unlike in
     * mapToCommentAttachment.
     */
    fun map(commentId: Int, data: CommonAttachmentData): CommentAttachmentData = CommentAttachmentData(
        id = data.id,
        commentId = commentId,
        fileName = data.fileName,
        filePath = data.filePath,
        remoteName = data.remoteName,
        mimeType = data.mimeType,
        isPosted = data.isPosted,
        serverId = null,
        url = data.url,
        urlResized = data.urlResized
    )

    fun map(data: CommentAttachmentData): CommentAttachment = CommentAttachment(
        id = data.id,
        commentId = data.commentId,
        serverId = data.serverId,
        fileName = data.fileName,
        filePath = data.filePath,
        remoteName = data.remoteName,
        mimeType = data.mimeType,
        isPosted = data.isPosted,
        url = data.url,
        urlResized = data.urlResized
    )

    /**
     * Goes straight to the API model without a stored record in between. filePath is set to an
     * empty string instead of the source value, and serverId is null.
     */
    fun mapToCommentAttachment(commentId: Int, data: CommonAttachmentData): CommentAttachment = CommentAttachment(
        id = data.id,
        commentId = commentId,
        serverId = null,
        fileName = data.fileName,
        filePath = "",
        mimeType = data.mimeType,
        remoteName = data.remoteName,
        isPosted = data.isPosted,
        url = data.url,
        urlResized = data.urlResized,
    )

    /**
     * Inverse of map(CommentAttachmentData): every field, serverId included, is copied back
     * unchanged.
     */
    fun mapToData(domain: CommentAttachment): CommentAttachmentData = CommentAttachmentData(
        id = domain.id,
        commentId = domain.commentId,
        fileName = domain.fileName,
        filePath = domain.filePath,
        remoteName = domain.remoteName,
        mimeType = domain.mimeType,
        isPosted = domain.isPosted,
        serverId = domain.serverId,
        url = domain.url,
        urlResized = domain.urlResized
    )

}
