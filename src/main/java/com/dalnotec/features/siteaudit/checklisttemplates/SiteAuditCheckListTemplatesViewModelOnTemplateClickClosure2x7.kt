/*
 * Reducer dropping the templateId entry from the view model's current checkItemTemplates map; an
 * absent key leaves the entries unchanged.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

internal class SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x7(
    private val model: SiteAuditCheckListTemplatesViewModel,
    private val templateId: Long
) : (SiteAuditCheckListTemplatesViewModel.ViewState) -> SiteAuditCheckListTemplatesViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListTemplatesViewModel.ViewState) = it.copy(
        checkItemTemplates = model.stateValue.checkItemTemplates - templateId
    )
}
