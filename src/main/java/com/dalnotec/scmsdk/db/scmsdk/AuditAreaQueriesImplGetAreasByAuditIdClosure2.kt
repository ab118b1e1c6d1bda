/*
 * Builds an AuditAreaLocal from five column values: two strings, a long and two ints. They arrive
 * in the same order as the cursor closure reads them.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditAreaLocal

// Default mapper that builds an AuditAreaLocal from the row columns.
internal object AuditAreaQueriesImplGetAreasByAuditIdClosure2 : Function5<kotlin.String, kotlin.Long, kotlin.Int,
    kotlin.String, kotlin.Int, AuditAreaLocal> {
    /**
     * Each argument goes straight into AuditAreaLocal's constructor by position, with no
     * conversion or checks.
     */
    override fun invoke(
        auditAreaId: kotlin.String,
        auditInfoId: kotlin.Long,
        serverId: kotlin.Int,
        name: kotlin.String,
        sortOrder: kotlin.Int
    ): AuditAreaLocal = AuditAreaLocal(auditAreaId, auditInfoId, serverId, name, sortOrder)
}
