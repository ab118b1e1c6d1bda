/*
 * Returns a copy of the ViewState with isLoading set to true, leaving every other field untouched.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState

internal object SiteAuditCheckListTemplatesViewModelOnAddClickClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = true)
    }

}
