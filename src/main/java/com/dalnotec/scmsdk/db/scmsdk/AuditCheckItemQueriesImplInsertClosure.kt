/*
 * Binds one AuditCheckItemLocal onto a prepared statement as sixteen parameters in column order,
 * for whichever insert query runs this closure. Fields stored as text are first encoded by the
 * matching adapter on the queries' database.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class AuditCheckItemQueriesImplInsertClosure(
    private val local: AuditCheckItemLocal,
    private val queries: AuditCheckItemQueriesImpl
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        it.bindString(1, local.checkItemId)
        it.bindString(2, local.auditCheckListId)
        it.bindString(3, local.name)
        it.bindString(4, local.description)
        it.bindString(5, local.date)
        it.bindString(6, local.impact)
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        it.bindLong(7, if (local.isUnlisted) 1L else 0L)
        it.bindLong(8, local.ratingSystem.toLong())
        it.bindLong(9, local.passThreshold.toLong())
        it.bindLong(10, local.score.toLong())
        // The range is always encoded, so the adapter must accept every value the range field can
        // hold.
        it.bindString(11, queries.database.auditCheckItemLocalAdapter.rangeAdapter.encode(local.range))
        it.bindLong(12, local.sortOrder.toLong())
        // A null quantity binds SQL null and never reaches the adapter; existedWorkOrders at
        // parameter 16 follows the same rule.
        it.bindString(
            13,
            local.quantity?.let { queries.database.auditCheckItemLocalAdapter.quantityAdapter.encode(it) }
        )
        it.bindLong(14, local.quantityId.toLong())
        it.bindLong(15, local.serverId.toLong())
        it.bindString(
            16,
            local.existedWorkOrders?.let { queries.database.auditCheckItemLocalAdapter.existedWorkOrdersAdapter.encode(it) }
        )
    }
}
