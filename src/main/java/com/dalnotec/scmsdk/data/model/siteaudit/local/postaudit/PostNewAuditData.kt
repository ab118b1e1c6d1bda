/*
 * Result of saving a new audit, carrying the success flag, message and integer auditId.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local.postaudit

data class PostNewAuditData(
    val isSaved: Boolean,
    val message: String,
    val auditId: Int
)
