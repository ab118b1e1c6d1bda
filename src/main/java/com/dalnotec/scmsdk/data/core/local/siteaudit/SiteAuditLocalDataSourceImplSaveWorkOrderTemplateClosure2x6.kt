/*
 * Inserts each additional approval code of a work order template in one transaction body and links
 * every new row to the given work order id through its workOrderTemplateId column.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x6(
    private val params: WorkOrderTemplateData,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val workOrderId: Int,
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // An empty approval code list inserts nothing, and the transaction argument itself is not
        // used.
        params.additionalApprovalCodes.forEach {
            dataSource.additionalApprovalCodeQueries
                .insert(
                    id = null,
                    workOrderTemplateId = workOrderId,
                    name = it.title,
                    value = it.value,
                )
        }
    }
}
