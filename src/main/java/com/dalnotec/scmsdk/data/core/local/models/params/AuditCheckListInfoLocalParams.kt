/*
 * Holds one audit check list's values as a read-only data class whose equality compares all seven
 * properties.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

internal data class AuditCheckListInfoLocalParams(
        val checkListId: String,
        val auditAreaId: String,
        val name: String,
        val sortOrder: Int,
        val isCustom: Boolean,
        val isUnlisted: Boolean,
        val serverId: Int
)
