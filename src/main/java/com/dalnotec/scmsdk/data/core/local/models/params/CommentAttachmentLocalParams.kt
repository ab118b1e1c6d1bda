/*
 * Immutable comment attachment record holding a numeric id, a url and separate remote and file
 * names, none of them nullable.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

data class CommentAttachmentLocalParams(
    val id: Int,
    val url: String,
    val remoteName: String,
    val fileName: String
)
