/*
 * Builds the API CheckItemComment from a stored comment, copying its scalar fields and handing
 * each attachment to the injected CommentAttachmentMapper.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData

class CheckItemCommentMapper(
    private val commentAttachmentMapper: CommentAttachmentMapper
) {

    fun map(data: CheckItemCommentData): CheckItemComment = CheckItemComment(
        id = data.id,
        auditCheckItemId = data.auditCheckItemId,
        serverId = data.serverId,
        description = data.description,
        persistent = data.persistent,
        date = data.date,
        commentAttachments = data.commentAttachments?.map { commentAttachmentMapper.map(it) },
        userName = data.userName
    )
}
