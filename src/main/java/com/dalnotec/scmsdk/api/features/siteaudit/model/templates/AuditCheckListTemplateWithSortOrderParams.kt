/*
 * Check list template parameters with a name, a sort order and a custom flag.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.templates

data class AuditCheckListTemplateWithSortOrderParams(
    val checkListTemplateId: Int,
    val auditCheckListName: String,
    val sortOrder: Int,
    val isCustom: Boolean
)
