/*
 * Reducer returning a copy of the view state with isLoading true and all other fields unchanged.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

internal object SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure2x1 : (SiteAuditCheckListTemplatesViewModel.ViewState) -> SiteAuditCheckListTemplatesViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListTemplatesViewModel.ViewState) = it.copy(
        isLoading = true
    )
}
