package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState

/**
 * Sets isLoading to false after adding, so the loading flag is cleared.
 */
internal object SiteAuditCheckListTemplatesViewModelOnAddClickClosure3x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = false)
    }

}
