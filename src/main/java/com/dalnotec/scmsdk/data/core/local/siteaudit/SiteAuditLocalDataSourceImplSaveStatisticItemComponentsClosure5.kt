/*
 * Turns each pair of work order id and attachment info into a local work order attachment row
 * through the data source's attachment mapper, then inserts every mapped row.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure5(
    private val workOrderAttachments: List<Pair<Int, WorkOrderAttachmentInfoData>>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        // The list is mapped in full before the first insert, so if the mapper throws on any pair,
        // none of this block's rows are written.
        workOrderAttachments.map { (workOrderId, attachment) ->
            dataSource.statisticItemAttachmentLocalMapper.mapToWorkOrderAttachmentLocal(
                workOrderLocalId = workOrderId,
                data = attachment
            )
        }.forEach { local ->
            dataSource.statisticItemWorkOrderAttachmentQueries.insert(local)
        }
    }
}
