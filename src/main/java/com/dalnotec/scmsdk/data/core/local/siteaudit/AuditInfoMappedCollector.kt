/*
 * Each emitted audit query is run and mapped to audit data, and only audits with serverId 0 are
 * kept. Unsynced audits read directly by userId are then merged in, and the list goes downstream.
 * Both queries run at emit time.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditData
import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCountByUserId
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class AuditInfoMappedCollector(
    private val downstream: FlowCollector<List<AuditData>>,
    private val owner: SiteAuditLocalDataSourceImpl,
    private val userId: Int
) : FlowCollector<Query<AuditInfoWithItemsCountByUserId>> {

    override suspend fun emit(value: Query<AuditInfoWithItemsCountByUserId>) {
        val localMapper = owner.auditInfoLocalMapper
        // This second query runs again on every emission, so it reflects the table as it is at
        // that moment, not as it was when the upstream query fired.
        val unsynced =
            owner.auditInfoQueries.getByUserId(userId).executeAsList().map { localMapper.mapLocalToData(it) }
                .filter { it.serverId == 0 }

        val audits = value.executeAsList().map { localMapper.mapLocalToData(it) }
        // Audits with a nonzero serverId are dropped from the emitted rows and never reach
        // downstream.
        val auditsUnsynced = audits.filter { it.serverId == 0 }
        // Example: emitted unsynced ids [1,2] and per-user unsynced ids [2,3] give [1,2,3], with
        // the emitted entries kept first.
        val auditsUnsyncedIds = auditsUnsynced.map { it.auditInfoId }
        // Append per-user unsynced audits that the emitted query didn't already contain
        val combined = auditsUnsynced.plus(unsynced.filter { it.auditInfoId !in auditsUnsyncedIds })

        downstream.emit(combined)
    }
}
