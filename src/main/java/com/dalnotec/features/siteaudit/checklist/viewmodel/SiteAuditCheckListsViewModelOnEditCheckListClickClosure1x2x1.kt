/*
 * State reducer that returns a copy of the given ViewState with lastRenamedCheckListId set to the
 * captured id and every other field kept.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

internal class SiteAuditCheckListsViewModelOnEditCheckListClickClosure1x2x1(private val checkListId: String) :
    (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {

    override fun invoke(state: SiteAuditCheckListsViewModel.ViewState): SiteAuditCheckListsViewModel.ViewState {
        return state.copy(lastRenamedCheckListId = checkListId)
    }

}
