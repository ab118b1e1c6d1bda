/*
 * Suspending block that asks the view model's interactor for the audit info templates of the
 * location in the view model's params. It returns the interactor's Result unchanged and never uses
 * the scope argument.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditTemplatesViewModelGetAuditTemplatesClosure2x1(
    private val viewModel: SiteAuditTemplatesViewModel
) : suspend (CoroutineScope) -> Result<List<AuditInfoTemplate>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<AuditInfoTemplate>> {
        return viewModel.siteAuditInteractor.getAuditInfoTemplates(viewModel.params.locationId)
    }
}
