/*
 * Immutable arguments for updating a comment identified by a numeric id, with optional attachments
 * and status flags.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData

/**
 * Both commentText and commentAttachments may be null, and data class equality compares the
 * attachment lists element by element.
 */
data class CheckItemUpdateCommentLocalParams(
    val commentId: Int,
    val commentText: String?,
    val isPersistent: Boolean,
    val commentAttachments: List<CommonAttachmentData>?,
    val isReplaceAllAttachments: Boolean,
    val isPosted: Boolean,
)
