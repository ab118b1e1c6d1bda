/*
 * Reducer storing the loaded check items under templateId, built on the view model's current map
 * rather than on the state passed in.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate

internal class SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x5x1(
    private val model: SiteAuditCheckListTemplatesViewModel,
    private val templateId: Long,
    private val checkItemsForTemplate: List<AuditCheckItemTemplate>
) : (SiteAuditCheckListTemplatesViewModel.ViewState) -> SiteAuditCheckListTemplatesViewModel.ViewState {
    /**
     * Adding to a map replaces an existing key: {1→A} + (1 to B) gives {1→B}.
     */
    override fun invoke(it: SiteAuditCheckListTemplatesViewModel.ViewState) = it.copy(
        checkItemTemplates = model.stateValue.checkItemTemplates + (templateId to checkItemsForTemplate)
    )
}
