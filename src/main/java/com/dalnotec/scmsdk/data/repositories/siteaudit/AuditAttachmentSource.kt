/*
 * Defines where audit attachments come from; work orders are the only source.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

enum class AuditAttachmentSource {
    WORK_ORDER
}
