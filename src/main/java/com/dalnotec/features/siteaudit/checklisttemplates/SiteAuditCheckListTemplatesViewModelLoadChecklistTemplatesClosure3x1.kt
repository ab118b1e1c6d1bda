/*
 * Returns a copy of the ViewState with isLoading false; every other field is kept as is.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState

internal object SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure3x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = false)
    }
}
