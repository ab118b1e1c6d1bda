/*
 * Immutable checklist template entry: an integer id, a name and an integer sort order.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local.templates

data class AuditCheckListTemplateData(
    val id: Int,
    val name: String,
    val sortOrder: Int
)
