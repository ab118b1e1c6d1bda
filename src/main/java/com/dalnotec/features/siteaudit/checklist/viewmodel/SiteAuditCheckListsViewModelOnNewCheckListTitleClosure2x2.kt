/*
 * Reducer kept as a single shared object; it returns a copy of the given state with
 * lastRenamedCheckListId cleared to an empty string.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

internal object SiteAuditCheckListsViewModelOnNewCheckListTitleClosure2x2 :
    (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {

    override fun invoke(state: SiteAuditCheckListsViewModel.ViewState): SiteAuditCheckListsViewModel.ViewState {
        return state.copy(lastRenamedCheckListId = "")
    }

}
