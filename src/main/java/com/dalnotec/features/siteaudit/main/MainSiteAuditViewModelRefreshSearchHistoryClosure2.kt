/*
 * Reducer that swaps the recent search suggestions for the list supplied at construction, leaving
 * other fields unchanged.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditViewModelRefreshSearchHistoryClosure2(private val recentSuggestions: List<String>) :
    (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState) = state.copy(searchRecentItemList = recentSuggestions)
}
