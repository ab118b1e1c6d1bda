/*
 * Reads one row of the unposted-by-comment query by position and feeds its ten values to the
 * supplied mapper, whose return type becomes the result.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class CommentAttachmentQueriesImplGetUnpostedAttachmentsByCommentIdClosure<out R : Any>(private val
        mapper: (
        id: Int,
        commentId: Int,
        fileName: String,
        filePath: String,
        mimeType: String,
        remoteName: String,
        isPosted: Boolean,
        serverId: Int?,
        url: String?,
        urlResized: String?
) -> R) :
        Function1<SqlCursor, R> {
    /**
     * A NULL in any of columns 0 to 6 throws through !!. Column 6 yields true only for 1, so a
     * stored 5 reads as not posted. Columns 7 to 9 keep nulls.
     */
    override fun invoke(cursor: SqlCursor) = mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)?.toInt(),
            cursor.getString(8),
            cursor.getString(9)
    )
}
