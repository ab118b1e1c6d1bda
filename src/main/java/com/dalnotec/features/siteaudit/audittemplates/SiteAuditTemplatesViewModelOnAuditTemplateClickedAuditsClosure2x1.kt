/*
 * Suspending block for a template click. It fetches the audits at the location in the view model's
 * params that match the clicked template's id.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditTemplatesViewModelOnAuditTemplateClickedAuditsClosure2x1(
    private val viewModel: SiteAuditTemplatesViewModel,
    private val auditTemplate: AuditInfoTemplate
) : suspend (CoroutineScope) -> List<Audit> {

    override suspend fun invoke(scope: CoroutineScope): List<Audit> {
        // isSearchCompletedAlso = true asks for completed audits too. orEmpty turns a null answer
        // into an empty list, which keeps the return type non-null.
        return viewModel.siteAuditInteractor.getAuditInfoByLocationAndTemplateId(
            locationId = viewModel.params.locationId, templateId = auditTemplate.id,
            isSearchCompletedAlso = true
        ).orEmpty()
    }
}
