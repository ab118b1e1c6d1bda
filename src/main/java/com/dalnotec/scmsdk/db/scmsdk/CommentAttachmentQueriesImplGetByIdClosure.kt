/*
 * Turns the row returned by an id lookup into the caller's result by reading ten columns by index
 * and handing them to the mapper.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class CommentAttachmentQueriesImplGetByIdClosure<out R : Any>(private val mapper: (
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
     * Non-null columns 0 to 6 use !! and throw on NULL. Column 6 maps to true only when it holds
     * exactly 1. Columns 7 to 9 pass through as null when empty.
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
