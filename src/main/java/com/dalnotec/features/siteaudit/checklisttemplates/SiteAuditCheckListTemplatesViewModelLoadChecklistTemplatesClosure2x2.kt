/*
 * Suspending function that ignores the CoroutineScope it receives and returns the Result of the
 * view model's siteAuditInteractor.getCheckListTemplates for the stored templateId.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure2x2(val model: SiteAuditCheckListTemplatesViewModel,
                                      val templateId: Int) : suspend (CoroutineScope) -> Result<List<AuditCheckListTemplate>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<AuditCheckListTemplate>> {
        // Nothing is cached, so each invocation makes a new interactor call.
        return model.siteAuditInteractor.getCheckListTemplates(templateId)
    }
}
