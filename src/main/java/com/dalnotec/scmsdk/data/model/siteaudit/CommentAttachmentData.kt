/*
 * Holds one attachment linked to a comment, as an immutable value whose generated equality and
 * hash cover all ten fields.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

data class CommentAttachmentData(val id: Int,
                                 val commentId: Int,
                                 val fileName: String,
                                 val filePath: String,
                                 val mimeType: String,
                                 val remoteName: String,
                                 val isPosted: Boolean,
                                 val serverId: Int?,
                                 val url: String,
                                 val urlResized: String)
