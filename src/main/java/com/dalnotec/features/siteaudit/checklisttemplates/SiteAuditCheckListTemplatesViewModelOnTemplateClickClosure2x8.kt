/*
 * Reducer putting one new list into both templates and templatesFiltered, so the full list
 * replaces any earlier search result.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi

internal class SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x8(
    private val newTemplatesUi: List<AuditCheckListTemplateUi>
) : (SiteAuditCheckListTemplatesViewModel.ViewState) -> SiteAuditCheckListTemplatesViewModel.ViewState {

    override fun invoke(it: SiteAuditCheckListTemplatesViewModel.ViewState) = it.copy(
        templates = newTemplatesUi,
        templatesFiltered = newTemplatesUi
    )
}
