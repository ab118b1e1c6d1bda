/*
 * Binds the held query's auditCheckListId to parameter 1; the value is fetched from the query each
 * time invoke runs.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplGetItemsByAuditCheckListIdQueryExecuteClosure(
    private val query: AuditCheckItemQueriesImpl.GetItemsByAuditCheckListIdQuery<*>
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.auditCheckListId)
    }
}
