package com.dalnotec.scmsdk.api.features.siteaudit.model

/**
 * An attachment for a comment update with the id of its local record, so the uploaded file can be
 * matched back to it.
 */
data class AuditAttachmentForUpdate(
        val localId: Int,
        val attachment: AuditAttachment
)
