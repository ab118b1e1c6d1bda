/*
 * Binds the held query's checkItemId to statement parameter 1, reading the value from the query on
 * every invoke.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplGetByIdQueryExecuteClosure(
    private val query: AuditCheckItemQueriesImpl.GetByIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.checkItemId)
    }
}
