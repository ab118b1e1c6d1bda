/*
 * Persists audit check items one param at a time. For each param it inserts an AuditCheckItemLocal
 * row, then saves that item's issues and its statistics items through the data source. One item's
 * row, issues and statistics are all handled before the next param starts. The transaction
 * argument is accepted but never read.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveAuditCheckItemInfoClosure2(
    private val params: List<AuditCheckItemInfoLocalParams>,
    private val dataSource: SiteAuditLocalDataSourceImpl
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        params.forEach {
            // The sixteen values are positional, so their order must match AuditCheckItemLocal's
            // constructor.
            dataSource.auditCheckItemQueries.insert(
                AuditCheckItemLocal(
                    it.checkItemId,
                    it.auditCheckListId,
                    it.name,
                    it.description,
                    it.date,
                    it.impact,
                    it.isUnlisted,
                    it.ratingSystem,
                    it.passThreshold,
                    it.score,
                    it.range,
                    it.sortOrder,
                    it.quantity,
                    it.quantityId,
                    it.serverId,
                    it.existedWorkOrderIds
                )
            )

            // Both helpers receive the whole param rather than the inserted row, and they run only
            // after this item's insert call.
            dataSource.saveCheckItemsIssues(it)
            dataSource.saveStatisticsItems(it)
        }
    }
}
