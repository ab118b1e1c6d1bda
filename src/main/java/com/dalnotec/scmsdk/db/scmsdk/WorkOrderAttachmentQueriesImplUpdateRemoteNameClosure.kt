/*
 * Binds remoteName to parameter 1 and name to parameter 2; the order must match the statement's
 * placeholders.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class WorkOrderAttachmentQueriesImplUpdateRemoteNameClosure(
    private val remoteName: String,
    private val name: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, remoteName)
        statement.bindString(2, name)
    }
}
