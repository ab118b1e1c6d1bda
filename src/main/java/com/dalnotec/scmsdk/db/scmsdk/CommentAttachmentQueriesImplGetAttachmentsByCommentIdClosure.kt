/*
 * Maps one cursor row of a by-comment-id query to the caller's result type, reading ten columns by
 * fixed position.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class CommentAttachmentQueriesImplGetAttachmentsByCommentIdClosure<out R : Any>(private val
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
     * Reading a NULL from columns 0 to 6 throws because of !!. isPosted is true only for a stored
     * 1, so any other number reads as false. serverId, url and urlResized stay nullable.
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
