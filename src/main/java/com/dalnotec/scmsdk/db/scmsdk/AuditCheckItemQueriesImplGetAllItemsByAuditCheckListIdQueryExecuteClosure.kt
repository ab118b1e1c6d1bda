/*
 * Binds the held query's auditCheckListId to parameter 1, reading it from the query each time the
 * statement executes.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplGetAllItemsByAuditCheckListIdQueryExecuteClosure(
    private val query: AuditCheckItemQueriesImpl.GetAllItemsByAuditCheckListIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.auditCheckListId)
    }
}
