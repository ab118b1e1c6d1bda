/*
 * Holds one checklist row of a site audit area as an immutable value, tied to its area by
 * auditAreaId, and is the type AuditCheckListQueries inserts and returns.
 */
package com.dalnotec.scmsdk.db.siteaudit

data class AuditCheckListLocal(
    val checkListId: String,
    val auditAreaId: String,
    val name: String,
    val isCustom: Boolean,
    val isUnlisted: Boolean,
    val sortOrder: Int,
    val serverId: Int
) {

    /**
     * Prints one field per line; trimMargin strips everything up to and including each leading
     * pipe.
     */
    override fun toString(): String {
        return """
            |AuditCheckListLocal [
            |  checkListId: $checkListId
            |  auditAreaId: $auditAreaId
            |  name: $name
            |  isCustom: $isCustom
            |  isUnlisted: $isUnlisted
            |  sortOrder: $sortOrder
            |  serverId: $serverId
            |]
            """.trimMargin()
    }
}
