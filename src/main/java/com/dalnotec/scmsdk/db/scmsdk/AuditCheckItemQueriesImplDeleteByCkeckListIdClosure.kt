/*
 * Binds auditCheckListId to parameter index 1 of a prepared statement; SQLDelight bind indices
 * start at 1.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplDeleteByCkeckListIdClosure(
    private val auditCheckListId: String
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, auditCheckListId)
    }
}
