/*
 * Loads the check item templates for a clicked template through the view model's interactor and
 * returns its Result unchanged.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x4(
    private val viewModel: SiteAuditCheckListTemplatesViewModel,
    private val templateId: Long
) : suspend (CoroutineScope) -> Result<List<AuditCheckItemTemplate>> {
    /**
     * toInt keeps only the low 32 bits, so 4294967297L becomes 1.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<AuditCheckItemTemplate>>
        = viewModel.siteAuditInteractor.getCheckItemTemplates(viewModel.templateId, templateId.toInt())
}
