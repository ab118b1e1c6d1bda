/*
 * Writes each additional approval code of a work order template to the database, as a SQLDelight
 * transaction body. If the list is empty, no update runs.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplUpdateWorkOrderTemplateClosure2x2(
    private val params: WorkOrderTemplateData,
    private val impl: SiteAuditLocalDataSourceImpl,
    private val workOrderTemplateId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        params.additionalApprovalCodes.forEach { additionalApprovalCode ->
            with(additionalApprovalCode) {
                // The arguments are passed by position (value, template id, title), so their order
                // must match the parameters of the generated update query.
                impl.additionalApprovalCodeQueries.update(
                    value,
                    workOrderTemplateId,
                    title
                )
            }
        }
    }
}
