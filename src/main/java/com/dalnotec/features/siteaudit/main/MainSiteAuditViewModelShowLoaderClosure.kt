/*
 * Reducer that sets the loading flag to true and copies every other view state field unchanged.
 */
package com.dalnotec.features.siteaudit.main

internal object MainSiteAuditViewModelShowLoaderClosure :
    (MainSiteAuditViewModel.ViewState) -> MainSiteAuditViewModel.ViewState {
    override fun invoke(state: MainSiteAuditViewModel.ViewState) = state.copy(isLoading = true)
}
