package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

// Reads one audit area row from the cursor and hands its columns to the mapper.
internal class AuditAreaQueriesImplGetAreasByAuditIdClosure<out T : Any>(
    private val mapper: (
        kotlin.String,
        kotlin.Long,
        kotlin.Int,
        kotlin.String,
        kotlin.Int
    ) -> T
) : Function1<SqlCursor, T> {
    /**
     * Columns are read by position 0 to 4, so the select must keep this order; a null in any
     * column throws, and Int columns narrow from Long.
     */
    override fun invoke(receiver: SqlCursor): T = mapper(
        receiver.getString(0)!!,
        receiver.getLong(1)!!,
        receiver.getLong(2)!!.toInt(),
        receiver.getString(3)!!,
        receiver.getLong(4)!!.toInt()
    )
}
