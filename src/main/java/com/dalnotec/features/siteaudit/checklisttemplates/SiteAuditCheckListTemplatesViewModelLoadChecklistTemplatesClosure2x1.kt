/*
 * Returns a copy of the given ViewState with isLoading true; all other fields carry over through
 * copy.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState

internal object SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure2x1 : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = true)
    }
}
