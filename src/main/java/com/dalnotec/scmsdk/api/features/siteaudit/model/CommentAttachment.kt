/*
 * File record linked to its comment by integer commentId; only serverId is nullable, every other
 * field must be set.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class CommentAttachment(
        val id: Int,
        val commentId: Int,
        val serverId: Int?,
        val fileName: String,
        val filePath: String,
        val remoteName: String,
        val mimeType: String,
        val isPosted: Boolean,
        val url: String,
        val urlResized: String)
