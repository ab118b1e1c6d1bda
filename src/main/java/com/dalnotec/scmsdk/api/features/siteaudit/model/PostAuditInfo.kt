/*
 * Result of posting an audit: save flag, message, item counts, and an optional auditId that
 * defaults to null.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class PostAuditInfo(
    val isSaved: Boolean,
    val message: String,
    val checkListsCount: Int,
    val areasCount: Int,
    val workOrdersCount: Int,
    val commentsCount: Int,
    val auditId: Int? = null,
)
