/*
 * Reducer that replaces any paging states with a one-element list holding only Loading, copying
 * all other view state fields unchanged.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStates

internal object MainSiteAuditViewModelOnScrollDownClosure2x1 :
    (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState) =
        state.copy(pagingStates = listOf(AuditPagingStates.Loading))
}
