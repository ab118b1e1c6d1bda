/*
 * Inserts each ready-built statistic item comment row through the data source's comment queries,
 * in list order, without mapping or filtering them first; an empty list writes nothing.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure2(
    private val commentsLocal: List<StatisticItemCommentLocal>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        commentsLocal.forEach { local ->
            dataSource.statisticItemCommentQueries.insert(local)
        }
    }
}
