/*
 * Binds the query's auditInfoId, already a Long, to the first placeholder of the prepared
 * statement.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplGetByIdQueryExecuteClosure(
    private val query: AuditInfoQueriesImpl.GetByIdQuery<*>
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.auditInfoId)
    }

}
