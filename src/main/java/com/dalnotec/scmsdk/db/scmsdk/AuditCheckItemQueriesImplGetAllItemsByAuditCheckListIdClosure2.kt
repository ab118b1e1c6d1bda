/*
 * Packs sixteen already-decoded column values into an AuditCheckItemLocal. Its function type
 * matches the mapper parameter of the row-reading closure, so passing it there yields one
 * AuditCheckItemLocal per row. It holds no state, so a single instance can be shared.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal

internal object AuditCheckItemQueriesImplGetAllItemsByAuditCheckListIdClosure2 : (
    String,
    String,
    String,
    String,
    String,
    String,
    Boolean,
    Int,
    Int,
    Int,
    List<Int>,
    Int,
    Pair<String, Int>?,
    Int,
    Int,
    List<Int>?
) -> AuditCheckItemLocal {
    /**
     * Values are forwarded positionally, so reordering either list would silently swap same-typed
     * fields such as name and description.
     */
    override fun invoke(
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
    ): AuditCheckItemLocal = AuditCheckItemLocal(
        checkItemId,
        auditCheckListId,
        name,
        description,
        date,
        impact,
        flag,
        checkItemStatusId,
        workOrderId,
        qty,
        range,
        num,
        quantity,
        completedQty,
        workRequestId,
        existedWorkOrders
    )
}
