/*
 * Fills the five parameters of a prepared statement from the one AuditAreaLocal captured at
 * construction, each time the statement is passed in.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditAreaLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

// Binds the fields of an AuditAreaLocal to the insert statement's parameters.
internal class AuditAreaQueriesImplInsertClosure(
    private val auditAreaLocal: AuditAreaLocal
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, auditAreaLocal.auditAreaId)
        statement.bindLong(2, auditAreaLocal.auditInfoId)
        // The Int fields serverId and sortOrder are widened to Long, because the statement binds
        // integers only through bindLong.
        statement.bindLong(3, auditAreaLocal.serverId.toLong())
        statement.bindString(4, auditAreaLocal.name)
        statement.bindLong(5, auditAreaLocal.sortOrder.toLong())
    }
}
