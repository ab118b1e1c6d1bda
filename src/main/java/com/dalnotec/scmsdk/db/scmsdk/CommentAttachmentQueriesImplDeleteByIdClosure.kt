/*
 * Binds an attachment id as the only parameter of a delete statement, widened from Int to Long.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class CommentAttachmentQueriesImplDeleteByIdClosure(private val id: Int) :
        Function1<SqlPreparedStatement, Unit> {
    override fun invoke(stmt: SqlPreparedStatement) {
        stmt.bindLong(1, id.toLong())
    }
}
