/*
 * Exposes the audit info query flow as a Boolean flow. For each query the source emits,
 * SubscribeOnDateChangeFlagCollector runs it and emits the first row's data-change flag.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.AuditInfoLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnDateChangeFlagFlow(
    private val flow: Flow<Query<AuditInfoLocal>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SubscribeOnDateChangeFlagCollector(collector))
    }

}
