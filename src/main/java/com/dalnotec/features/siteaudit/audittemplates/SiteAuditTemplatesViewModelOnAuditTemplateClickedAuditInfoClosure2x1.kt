/*
 * Suspending block for a template click. It asks the view model's interactor whether an audit can
 * be created for the clicked template at the location taken from the view model's params.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditTemplatesViewModelOnAuditTemplateClickedAuditInfoClosure2x1(
    private val viewModel: SiteAuditTemplatesViewModel,
    private val auditTemplate: AuditInfoTemplate
) : suspend (CoroutineScope) -> CheckAuditInfo {

    /**
     * The CheckAuditInfo answer is passed back as is, and the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): CheckAuditInfo {
        return viewModel.siteAuditInteractor.isAuditCanBeCreated(viewModel.params.locationId, auditTemplate.id)
    }
}
