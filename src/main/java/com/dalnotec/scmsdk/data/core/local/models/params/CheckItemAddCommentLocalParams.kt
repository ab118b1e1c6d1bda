/*
 * Immutable arguments for adding one comment to a check item; only the comment text may be null.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

data class CheckItemAddCommentLocalParams(
    val checkItemId: String,
    val commentText: String?,
    val isPersistent: Boolean,
    val date: String,
    val userName: String,
)
