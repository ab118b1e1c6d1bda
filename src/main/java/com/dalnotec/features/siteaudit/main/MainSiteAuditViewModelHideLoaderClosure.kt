/*
 * State reducer that returns a copy of the current view state with the loading flag cleared and
 * all other fields kept.
 */
package com.dalnotec.features.siteaudit.main

internal object MainSiteAuditViewModelHideLoaderClosure :
    Function1<MainSiteAuditViewModel.ViewState, MainSiteAuditViewModel.ViewState> {

    override fun invoke(currentState: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        return currentState.copy(
            isLoading = false
        )
    }
}
