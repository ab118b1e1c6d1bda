/*
 * Updates the provider id and trade name of the contact info linked to one work order template, as
 * a SQLDelight transaction body.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderContactInfoLocal
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplUpdateWorkOrderTemplateClosure2x1(
    private val impl: SiteAuditLocalDataSourceImpl,
    private val contactInfo: SiteAuditWorkOrderContactInfoLocal,
    private val workOrderTemplateId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Only these two fields are copied from contactInfo, and the row is chosen by the
        // constructor's workOrderTemplateId.
        impl.contactInfoQueries.update(
            providerId = contactInfo.providerId,
            tradeName = contactInfo.tradeName,
            workOrderTemplateId = workOrderTemplateId
        )
    }
}
