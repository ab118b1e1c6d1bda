/*
 * Turns one query result row into a caller-chosen value T. It reads eleven columns by position and
 * hands them to the mapper supplied at construction, so the mapper's parameter order must match
 * the column order.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class WorkOrderAttachmentQueriesImplGetUnpostedAttachmentsByWorkOrderTemplateIdClosure<T>(
    private val mapper: (
        id: Int,
        workOrderTemplateId: Int,
        woAttachmentId: String,
        name: String,
        path: String,
        remoteName: String,
        description: String,
        mimeType: String,
        isPosted: Boolean,
        url: String?,
        urlResized: String?
    ) -> T
) : Function1<SqlCursor, T> {
    /**
     * Integer columns are read as Long and narrowed with toInt. Column 8 becomes true only when it
     * holds exactly 1, so 0 gives false. Columns 0–8 are asserted non-null with !!, so NULL there
     * throws; only columns 9 and 10 may be null.
     */
    override fun invoke(cursor: SqlCursor): T = mapper(
        cursor.getLong(0)!!.toInt(),
        cursor.getLong(1)!!.toInt(),
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        cursor.getString(7)!!,
        cursor.getLong(8)!! == 1L,
        cursor.getString(9),
        cursor.getString(10)
    )
}
