/*
 * Wraps an audit attachment with a flag saying whether it still needs uploading.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class UpdateAuditAttachment(
    val auditAttachment: AuditAttachment,
    val isNeedToUpload: Boolean
)
