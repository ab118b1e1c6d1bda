/*
 * Captures one audit info id and binds it to placeholder 1 each time it is invoked on a statement.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditInfoQueriesImplDeleteByIdClosure(
    private val auditInfoId: Long
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, auditInfoId)
    }

}
