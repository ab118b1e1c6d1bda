/*
 * Binds nine insert parameters in constructor order. The row id is not bound. remoteName precedes
 * filePath here, the reverse of the column order the read closures use.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class CommentAttachmentQueriesImplInsertClosure(
        private val commentId: Int,
        private val fileName: String,
        private val remoteName: String,
        private val filePath: String,
        private val mimeType: String,
        private val isPosted: Boolean,
        private val serverId: Int?,
        private val url: String?,
        private val urlResized: String?
) :
        Function1<SqlPreparedStatement, Unit> {
    override fun invoke(stmt: SqlPreparedStatement) {
        stmt.bindLong(1, commentId.toLong())
        stmt.bindString(2, fileName)
        stmt.bindString(3, remoteName)
        stmt.bindString(4, filePath)
        stmt.bindString(5, mimeType)
        // Stores the flag as 1 or 0. The read closures treat only 1 as true.
        stmt.bindLong(6, if (isPosted) 1L else 0L)
        // A null serverId is passed as a null Long, which binds SQL NULL.
        stmt.bindLong(7, serverId?.toLong())
        // url and urlResized may be null and are bound as NULL in that case.
        stmt.bindString(8, url)
        stmt.bindString(9, urlResized)
    }
}
