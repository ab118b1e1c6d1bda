/*
 * Immutable result of saving an audit: a success flag plus a message string.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local.postaudit

data class PostAuditData(
    val isSaved: Boolean,
    val message: String
)
