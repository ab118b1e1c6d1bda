package com.dalnotec.scmsdk.api.features.siteaudit.model

/**
 * One area of an audit with its check lists in their given order.
 */
data class AuditArea(
        val auditAreaId: String,
        val name: String,
        val sortOrder: Int,
        val checkLists: List<AuditCheckList>
)
