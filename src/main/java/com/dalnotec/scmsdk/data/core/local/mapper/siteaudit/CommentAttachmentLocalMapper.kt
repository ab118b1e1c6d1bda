/*
 * Copies a stored comment attachment into CommentAttachmentData field by field. The exception is
 * url and urlResized, which go through orEmpty, so a missing value becomes an empty string instead
 * of null.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal

class CommentAttachmentLocalMapper {
    fun map(local: CommentAttachmentLocal) = CommentAttachmentData(
        id = local.id,
        commentId = local.commentId,
        serverId = local.serverId,
        fileName = local.fileName,
        filePath = local.filePath,
        remoteName = local.remoteName,
        mimeType = local.mimeType,
        url = local.url.orEmpty(),
        urlResized = local.urlResized.orEmpty(),
        isPosted = local.isPosted
    )
}
