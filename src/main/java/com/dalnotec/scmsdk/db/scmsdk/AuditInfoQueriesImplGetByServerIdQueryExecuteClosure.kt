/*
 * Binds the server id of a GetByServerIdQuery to the statement's only placeholder, widened from
 * Int to Long.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplGetByServerIdQueryExecuteClosure(
    private val query: AuditInfoQueriesImpl.GetByServerIdQuery<*>
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, query.serverId.toLong())
    }

}
