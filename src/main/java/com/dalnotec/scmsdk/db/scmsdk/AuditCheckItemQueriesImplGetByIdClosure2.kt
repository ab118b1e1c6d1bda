/*
 * Builds an AuditCheckItemLocal from sixteen decoded values in one call. Because its type equals
 * the mapper's function type, it can be handed to the row-reading closure so that each row becomes
 * an AuditCheckItemLocal. It has no fields, so one shared instance is enough.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal

internal object AuditCheckItemQueriesImplGetByIdClosure2 : (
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
     * Arguments pass through in the order received, so changing that order would silently mix up
     * same-typed values such as workOrderId and qty.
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
