/*
 * Supplies the single bound parameter for an AuditInfoWithItemsCountQuery.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplAuditInfoWithItemsCountQueryExecuteClosure(
    private val query: AuditInfoQueriesImpl.AuditInfoWithItemsCountQuery<*>
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        // auditInfoId is already a Long, so it binds directly to placeholder 1 with no widening.
        statement.bindLong(1, query.auditInfoId)
    }

}
