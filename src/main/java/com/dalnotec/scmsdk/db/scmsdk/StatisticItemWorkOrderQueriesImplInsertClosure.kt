/*
 * Supplies the insert binder for one StatisticItemWorkOrderLocal: each instance captures a record
 * and, when invoked, writes its eight fields into statement positions 1 through 8.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderLocal
import com.squareup.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda

// Binds the fields of a StatisticItemWorkOrderLocal to the insert statement's parameters.
internal class StatisticItemWorkOrderQueriesImplInsertClosure(private val statisticItemWorkOrderLocal: StatisticItemWorkOrderLocal) :
    (SqlPreparedStatement) -> Unit {
    /**
     * Indexes are 1-based and must follow the insert SQL's column order, since a mismatch stores
     * values in the wrong columns.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        // Numeric fields pass through toLong() because bindLong accepts only Long values.
        statement.bindLong(1, statisticItemWorkOrderLocal.id.toLong())
        statement.bindLong(2, statisticItemWorkOrderLocal.serverId.toLong())
        statement.bindLong(3, statisticItemWorkOrderLocal.statisticItemId.toLong())
        // From here on, the remaining fields are bound as text.
        statement.bindString(4, statisticItemWorkOrderLocal.auditCheckItemId)
        statement.bindString(5, statisticItemWorkOrderLocal.description)
        statement.bindString(6, statisticItemWorkOrderLocal.priority)
        statement.bindString(7, statisticItemWorkOrderLocal.scheduleDate)
        statement.bindString(8, statisticItemWorkOrderLocal.problemCode)
    }

}
