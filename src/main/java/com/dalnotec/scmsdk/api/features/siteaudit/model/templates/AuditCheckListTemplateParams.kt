/*
 * Parameters that link a check list template to an audit info template and a string area id.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.templates

/**
 * Any use triggers a deprecation warning that points to the sort-order variant.
 */
@Deprecated(
    message = "Old model",
    replaceWith = ReplaceWith("AuditCheckListTemplateWithSortOrderParams"))
data class AuditCheckListTemplateParams(
    val auditInfoTemplateId: Int,
    val checkListTemplateId: Int,
    val auditAreaId: String,
    val auditCheckListName: String
)
