/*
 * Inserts a single contact info row for the work order template that workOrderId identifies,
 * copying the location, provider and trade name from the given contact info.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderContactInfoLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveWorkOrderTemplateClosure2x1(
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val workOrderId: Int,
    private val contactInfo: SiteAuditWorkOrderContactInfoLocal
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        // The id is passed as null, so this code sets no row id of its own.
        dataSource.contactInfoQueries.insert(
            id = null,
            workOrderTemplateId = workOrderId,
            locationId = contactInfo.locationId,
            providerId = contactInfo.providerId,
            tradeName = contactInfo.tradeName
        )
    }
}
