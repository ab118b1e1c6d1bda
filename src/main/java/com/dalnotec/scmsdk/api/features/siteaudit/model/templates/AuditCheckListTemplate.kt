/*
 * Check list template record with an integer id, a name and a sort order.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.templates

data class AuditCheckListTemplate(
    val id: Int,
    val name: String,
    val sortOrder: Int
)
