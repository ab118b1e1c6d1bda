/*
 * Fetches the check item templates for the stored templateId from the view model's
 * siteAuditInteractor, passing null as the second argument.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x2(
    private val model: SiteAuditCheckItemTemplatesViewModel,
    private val templateId: Int) : suspend (CoroutineScope) -> Result<List<AuditCheckItemTemplate>> {

    /**
     * The scope is not used, and the interactor's Result is returned as it comes.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<AuditCheckItemTemplate>> =
        model.siteAuditInteractor.getCheckItemTemplates(templateId, null)
}
