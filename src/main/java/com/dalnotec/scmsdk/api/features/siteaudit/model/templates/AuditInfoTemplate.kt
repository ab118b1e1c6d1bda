/*
 * Minimal audit info template record with an integer id and a name.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.templates

data class AuditInfoTemplate(
    val id: Int,
    val name: String
)
