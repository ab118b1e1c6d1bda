/*
 * Binds checkItemId as statement parameter 1; the id is fixed at construction and bound unchanged
 * on each invoke.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplDeleteByIdClosure(
    private val checkItemId: String
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, checkItemId)
    }
}
