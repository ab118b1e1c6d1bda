/*
 * Copies each statistic item of one audit check item into a SiteAuditStatisticItemLocal row and
 * inserts it, one row per item in list order.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.AuditCheckItemInfoLocalParams
import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveStatisticsItemsClosure(
    private val checkItem: AuditCheckItemInfoLocalParams,
    private val dataSource: SiteAuditLocalDataSourceImpl,
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        // Every field passes across as it is, except that checkItemId goes into auditCheckItemId
        // and a null score becomes -1, so an item scored 7 stores 7 and an unscored item reads
        // back as -1.
        checkItem.statisticItems.forEach { item ->
            val local = SiteAuditStatisticItemLocal(
                id = item.id,
                auditCheckItemId = item.checkItemId,
                date = item.date,
                status = item.status,
                statusNumeric = item.statusNumeric,
                isUseNumericRatingSystem = item.isUseNumericRatingSystem,
                workOrderCount = item.workOrderCount,
                commentsCount = item.commentsCount,
                attachmentsCount = item.attachmentsCount,
                quantityCount = item.quantityCount,
                score = item.score ?: -1,
                system = item.system,
                range = item.range
            )

            // Inserts run one item at a time, so items earlier in the list are already written if
            // a later insert fails.
            dataSource.statisticItemQueries.insert(local)
        }
    }

}
