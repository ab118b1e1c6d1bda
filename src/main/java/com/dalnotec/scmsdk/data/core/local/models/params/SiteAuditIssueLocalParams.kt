/*
 * Immutable value holder that groups one site audit issue's fields, including its attachment list,
 * for the local data layer; its data class equality compares every field.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

import com.dalnotec.scmsdk.data.model.siteaudit.local.SiteAuditIssueData

internal data class SiteAuditIssueLocalParams(
        val id: Int,
        val checkItemId: String,
        val description: String,
        val date: String,
        val persistent: Boolean,
        val userName: String,
        val attachments: List<SiteAuditIssueData.Attachment>
)
