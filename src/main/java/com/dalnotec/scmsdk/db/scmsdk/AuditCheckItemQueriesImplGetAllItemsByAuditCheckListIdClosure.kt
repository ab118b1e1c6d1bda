/*
 * Turns one cursor row into a caller-chosen R by reading sixteen columns in fixed positional order
 * and handing them to mapper. Columns 10, 12 and 15 hold text that is decoded through the adapters
 * on impl.database.auditCheckItemLocalAdapter, and the other columns are read directly.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.squareup.sqldelight.db.SqlCursor

internal class AuditCheckItemQueriesImplGetAllItemsByAuditCheckListIdClosure<out R : Any>(
    private val mapper: (
        checkItemId: String,
        auditCheckListId: String,
        name: String,
        description: String,
        date: String,
        impact: String,
        flag: Boolean,
        checkItemStatusId: Int,
        workOrderId: Int,
        qty: Int,
        range: List<Int>,
        num: Int,
        quantity: Pair<String, Int>?,
        completedQty: Int,
        workRequestId: Int,
        existedWorkOrders: List<Int>?
    ) -> R,
    private val impl: AuditCheckItemQueriesImpl
) : (SqlCursor) -> R {
    override fun invoke(cursor: SqlCursor): R {
        // Column 6 is true only when it equals 1. toInt keeps the low 32 bits of each Long. Each
        // !! throws on SQL NULL; only columns 12 and 15 allow NULL, which skips decoding and
        // passes null.
        return mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!!.toInt(),
            cursor.getLong(8)!!.toInt(),
            cursor.getLong(9)!!.toInt(),
            impl.database.auditCheckItemLocalAdapter.rangeAdapter.decode(cursor.getString(10)!!),
            cursor.getLong(11)!!.toInt(),
            cursor.getString(12)?.let { impl.database.auditCheckItemLocalAdapter.quantityAdapter.decode(it) },
            cursor.getLong(13)!!.toInt(),
            cursor.getLong(14)!!.toInt(),
            cursor.getString(15)?.let { impl.database.auditCheckItemLocalAdapter.existedWorkOrdersAdapter.decode(it) }
        )
    }
}
