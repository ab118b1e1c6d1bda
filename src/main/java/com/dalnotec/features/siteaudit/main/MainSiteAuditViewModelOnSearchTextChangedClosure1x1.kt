/*
 * Reducer that clears the recent search suggestions, leaving every other view state field
 * unchanged.
 */
package com.dalnotec.features.siteaudit.main

internal object MainSiteAuditViewModelOnSearchTextChangedClosure1x1 :
    (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState) = state.copy(searchRecentItemList = listOf())

}
