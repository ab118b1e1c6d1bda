/*
 * Represents one comment on an audit check item, with author, date, and optional server ID, text
 * and attachments.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

data class CheckItemCommentData(
    val id: Int,
    val auditCheckItemId: String,
    val serverId: Int?,
    val description: String?,
    val persistent: Boolean,
    val commentAttachments: List<CommentAttachmentData>?,
    val date: String,
    val userName: String
)
