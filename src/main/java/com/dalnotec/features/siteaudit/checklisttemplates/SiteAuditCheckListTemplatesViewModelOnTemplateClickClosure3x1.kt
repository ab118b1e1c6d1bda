/*
 * Reducer returning a copy of the view state with isLoading false and all other fields unchanged.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

internal object SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure3x1 : (SiteAuditCheckListTemplatesViewModel.ViewState) -> SiteAuditCheckListTemplatesViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListTemplatesViewModel.ViewState) = it.copy(
        isLoading = false
    )
}
