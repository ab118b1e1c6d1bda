/*
 * Reads one cursor row by column position and passes the ten values to the caller's mapper, so the
 * mapper decides the result type.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class CommentAttachmentQueriesImplGetAllClosure<out R : Any>(private val mapper: (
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
     * Columns 0 to 6 are read with !!, so a NULL there throws. Column 6 reads as posted only when
     * it equals 1, so 0 and 2 both give false. Columns 7 to 9 may be null.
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
