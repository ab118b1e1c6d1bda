/*
 * Inserts each ready-built statistic item work order row through the data source's work order
 * queries, in list order and unchanged; an empty list writes nothing.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure3(
    private val workOrdersLocal: List<StatisticItemWorkOrderLocal>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        workOrdersLocal.forEach { local ->
            dataSource.statisticItemWorkOrderQueries.insert(local)
        }
    }
}
