/*
 * Holds an audit area id, audit info id, server id, name and sort order as one value.
 */
package com.dalnotec.scmsdk.data.core.local.models.params

internal data class AuditAreaInfoLocalParams(
    val auditAreaId: String,
    val auditInfoId: Long,
    val serverId: Int,
    val name: String,
    val sortOrder: Int
)
