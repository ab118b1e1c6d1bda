/*
 * Inserts one issue request info row for the work order template that workOrderId identifies,
 * copying area, problem type, equipment type and extended area name from issueRequestInfo.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderIssueRequestInfoLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x2(
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val workOrderId: Int,
    private val issueRequestInfo: SiteAuditWorkOrderIssueRequestInfoLocal
) : Function1<TransactionWithoutReturn, Unit> {
    /**
     * The row id is passed as null while issueRequestInfo.areaId goes into areaId, a separate
     * column.
     */
    override fun invoke(transaction: TransactionWithoutReturn) {
        // workOrderTemplateId comes from the constructor's workOrderId and not from
        // issueRequestInfo, so the row links to whichever template the caller passes.
        dataSource.issueRequestInfoQueries.insert(
            id = null,
            workOrderTemplateId = workOrderId,
            areaId = issueRequestInfo.areaId,
            problemType = issueRequestInfo.problemType,
            equipmentType = issueRequestInfo.equipmentType,
            extendedAreaName = issueRequestInfo.extendedAreaName
        )
    }
}
