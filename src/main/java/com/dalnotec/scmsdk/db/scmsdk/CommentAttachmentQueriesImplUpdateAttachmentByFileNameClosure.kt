/*
 * Binds six new attachment values followed by the file name, in constructor order, for an update
 * statement.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class CommentAttachmentQueriesImplUpdateAttachmentByFileNameClosure(
        private val remoteName: String,
        private val filePath: String,
        private val mimeType: String,
        private val isPosted: Boolean,
        private val url: String?,
        private val urlResized: String?,
        private val fileName: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(stmt: SqlPreparedStatement) {
        stmt.bindString(1, remoteName)
        stmt.bindString(2, filePath)
        stmt.bindString(3, mimeType)
        // The flag is written as 1 or 0, the only values the read side distinguishes, with 1 as
        // posted.
        stmt.bindLong(4, if (isPosted) 1L else 0L)
        stmt.bindString(5, url)
        stmt.bindString(6, urlResized)
        // The file name is bound at index 7, after the six new values, so its placeholder must be
        // the seventh one in the statement.
        stmt.bindString(7, fileName)
    }
}
