package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the comment id and the file names to keep for one delete; each name in the collection
 * takes its own parameter.
 */
internal class CommentAttachmentQueriesImplDeleteByCommentIdWithExceptionsClosure(private val commentId: Int, private val fileName: Collection<String>) :
        Function1<SqlPreparedStatement, Unit> {
    override fun invoke(stmt: SqlPreparedStatement) {
        // The comment id fills parameter 1, so three names go to 2, 3 and 4.
        stmt.bindLong(1, commentId.toLong())
        // The excluded file names follow the comment id, one parameter each
        fileName.forEachIndexed { index, _fileName ->
            stmt.bindString(index + 2, _fileName)
        }
    }
}
