/*
 * State reducer that stores the captured page index as the loaded page number in a copy of the
 * view state, leaving other fields unchanged.
 */
package com.dalnotec.features.siteaudit.main

internal class MainSiteAuditViewModelLoadSiteAuditsClosure2(private val pageIndex: Int) :
    Function1<MainSiteAuditViewModel.ViewState, MainSiteAuditViewModel.ViewState> {

    override fun invoke(currentState: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        return currentState.copy(
            loadedPageNumber = pageIndex
        )
    }
}
