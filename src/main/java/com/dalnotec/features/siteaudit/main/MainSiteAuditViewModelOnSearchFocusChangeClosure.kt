/*
 * Reducer that turns on search mode only when the field has focus and the view model's current
 * state already holds recent suggestions.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditViewModelOnSearchFocusChangeClosure(
    private val hasFocus: Boolean,
    private val viewModel: MainSiteAuditViewModel,
) : (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState) =
        state.copy(isSearchMode = hasFocus && viewModel.stateValue.searchRecentItemList.isNotEmpty())
}
