/*
 * Stores check item templates. Each template goes through the data source's mapper and the result
 * is inserted. Every row gets the same checklist template id and template id given at
 * construction.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveAuditCheckItemTemplatesClosure2(
    private val templates: List<AuditCheckItemTemplateData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val checkListTemplateId: Int,
    private val templateId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        templates.forEach {
            // The mapper builds the row, and this loop only supplies the two shared ids and the
            // item, in that order.
            dataSource.auditCheckItemTemplateLocalQueries.insert(
                dataSource.auditCheckItemTemplateLocalMapper.mapToLocal(
                    checkListTemplateId,
                    templateId,
                    it
                )
            )
        }
    }
}
