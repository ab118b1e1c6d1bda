/*
 * Binds the check list id as the only parameter of the statement that runs this closure.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplUnlistClosure(
    private val auditCheckListId: String
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        it.bindString(1, auditCheckListId)
    }
}
