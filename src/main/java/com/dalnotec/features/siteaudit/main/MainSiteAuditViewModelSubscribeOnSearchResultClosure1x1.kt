/*
 * State reducer that records the current search text and leaves every other field unchanged.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditViewModelSubscribeOnSearchResultClosure1x1(
    private val searchValue: String
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        return state.copy(
            searchText = searchValue
        )
    }
}
