/*
 * Reduces each emitted audit info query to one Boolean taken from the first returned row.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnDateChangeFlagCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Query<AuditInfoLocal>> {

    override suspend fun emit(value: Query<AuditInfoLocal>) {
        // Only the first row is read, and any further rows are ignored.
        val siteAudit = value.executeAsList().firstOrNull()
        // When the query returns no rows, false is emitted.
        collector.emit(siteAudit?.isDataChange ?: false)
    }


}
