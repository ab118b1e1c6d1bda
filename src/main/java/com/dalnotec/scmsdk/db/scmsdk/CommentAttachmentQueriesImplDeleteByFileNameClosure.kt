/*
 * Binds the given file name as the only parameter of a delete statement, at index 1.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class CommentAttachmentQueriesImplDeleteByFileNameClosure(private val fileName: String) :
        Function1<SqlPreparedStatement, Unit> {
    override fun invoke(stmt: SqlPreparedStatement) {
        stmt.bindString(1, fileName)
    }
}
