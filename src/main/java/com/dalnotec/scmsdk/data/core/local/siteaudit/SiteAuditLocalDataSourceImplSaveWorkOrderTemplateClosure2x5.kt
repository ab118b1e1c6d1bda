/*
 * Stores a work order template's interactive troubleshooting fields: each one is mapped with
 * workOrderId through the troubleshooting field mapper, and its name and value are inserted as a
 * new row.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x5(
    private val params: WorkOrderTemplateData,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val workOrderId: Int
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        params.interactiveTroubleshootingFields.forEach {
            // additionalFieldLocal holds the troubleshooting mapper's output, and only its name
            // and value are used; the row's id is null and its template id is workOrderId.
            val additionalFieldLocal = dataSource.workOrderTroubleshootingFieldLocalMapper.map(workOrderId, it)

            dataSource.troubleshootingFieldQueries.insert(
                id = null,
                workOrderTemplateId = workOrderId,
                name = additionalFieldLocal.name,
                value = additionalFieldLocal.value
            )
        }
    }
}
