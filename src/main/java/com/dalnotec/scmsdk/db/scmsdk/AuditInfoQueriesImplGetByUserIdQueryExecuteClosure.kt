/*
 * Binds a GetByUserIdQuery's userId, widened from Int to Long, to placeholder 1 before execution.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplGetByUserIdQueryExecuteClosure(
    private val query: AuditInfoQueriesImpl.GetByUserIdQuery<*>
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.userId.toLong())
    }

}
