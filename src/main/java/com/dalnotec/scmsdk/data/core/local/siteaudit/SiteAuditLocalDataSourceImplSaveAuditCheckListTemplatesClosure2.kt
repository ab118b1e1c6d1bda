/*
 * Maps each checklist template to a local row with the data source's mapper and inserts it. Every
 * row is tagged with the single template id given at construction, and an empty list writes
 * nothing.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveAuditCheckListTemplatesClosure2(
    private val templates: List<AuditCheckListTemplateData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val templateId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        templates.forEach {
            // Each item is mapped right before its own insert, one at a time.
            dataSource.auditCheckListTemplateLocalQueries.insert(
                dataSource.auditCheckListTemplateLocalMapper.mapToLocal(
                    templateId,
                    it
                )
            )
        }
    }
}
