/*
 * Comment record linked to a check item by string id; serverId, description and attachments are
 * nullable.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class CheckItemComment(
    val id: Int,
    val auditCheckItemId: String,
    val serverId: Int?,
    val description: String?,
    val persistent: Boolean,
    val date: String,
    val commentAttachments: List<CommentAttachment>?,
    val userName: String)
