/*
 * Pairs an integer named workOrderTemplateInfo with its uploaded attachments.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class UploadWorkOrderTemplateInfo(
        val workOrderTemplateInfo: Int,
        val uploadedAttachments: List<AuditAttachment>
)
