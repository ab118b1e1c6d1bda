/*
 * Binds the new remote name at index 1 and the file name at index 2 of an update statement.
 * Swapping them would write the file name as the remote name.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class CommentAttachmentQueriesImplUpdateRemoteNameClosure(
        private val remoteName: String,
        private val fileName: String
) :
        Function1<SqlPreparedStatement, Unit> {
    override fun invoke(stmt: SqlPreparedStatement) {
        stmt.bindString(1, remoteName)
        stmt.bindString(2, fileName)
    }
}
