/*
 * Holds one audit-area row, linked to its audit by auditInfoId and ordered among the audit's areas
 * by sortOrder.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class AuditAreaLocal(
    val auditAreaId: String,
    val auditInfoId: Long,
    val serverId: Int,
    val name: String,
    val sortOrder: Int
) {
    override fun toString(): String {
        // trimMargin removes everything up to and including each leading pipe, so each field
        // prints on its own line.
        return """
  |AuditAreaLocal [
  |  auditAreaId: $auditAreaId
  |  auditInfoId: $auditInfoId
  |  serverId: $serverId
  |  name: $name
  |  sortOrder: $sortOrder
  |]
  """.trimMargin()
    }
}
