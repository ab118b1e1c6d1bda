/*
 * Reducer that returns a copy of the view state with the refreshing flag turned on.
 */
package com.dalnotec.features.siteaudit.main

internal object MainSiteAuditViewModelOnRefreshClosure2x1 :
    (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState) = state.copy(isRefreshing = true)
}
