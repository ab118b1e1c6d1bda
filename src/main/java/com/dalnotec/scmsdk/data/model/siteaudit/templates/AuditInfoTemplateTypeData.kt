/*
 * Pairs an audit info template type id with its name.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.templates

data class AuditInfoTemplateTypeData(
    val id: Int,
    val name: String,
)
