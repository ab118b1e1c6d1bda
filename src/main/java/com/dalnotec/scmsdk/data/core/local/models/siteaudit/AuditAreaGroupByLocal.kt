package com.dalnotec.scmsdk.data.core.local.models.siteaudit

/**
 * Grouping key of the area-with-check-list rows: the area columns that one area's rows share.
 */
internal data class AuditAreaGroupByLocal(
    val auditAreaId: String,
    val serverId: Int,
    val name: String,
    val sortOrder: Int
)
