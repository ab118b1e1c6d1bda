package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState

/**
 * Still sets isLoading to true after adding, not false, so the loading flag stays on.
 */
internal object SiteAuditCheckListTemplatesViewModelOnAddClickClosure3x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = true)
    }

}
