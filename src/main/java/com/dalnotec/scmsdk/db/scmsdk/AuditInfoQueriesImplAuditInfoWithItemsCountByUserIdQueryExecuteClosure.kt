/*
 * Binds the user id held by an AuditInfoWithItemsCountByUserIdQuery to the statement before that
 * query runs.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplAuditInfoWithItemsCountByUserIdQueryExecuteClosure(
    private val query: AuditInfoQueriesImpl.AuditInfoWithItemsCountByUserIdQuery<*>
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        // Placeholder indexes start at 1. bindLong takes a Long, so the Int id is widened without
        // loss.
        statement.bindLong(1, query.userId.toLong())
    }

}
