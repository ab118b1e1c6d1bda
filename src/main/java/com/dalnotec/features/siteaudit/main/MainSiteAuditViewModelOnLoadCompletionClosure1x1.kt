/*
 * State reducer that clears the completed audit list in a copy of the view state, keeping every
 * other field as it was.
 */
package com.dalnotec.features.siteaudit.main

internal object MainSiteAuditViewModelOnLoadCompletionClosure1x1 :
    Function1<MainSiteAuditViewModel.ViewState, MainSiteAuditViewModel.ViewState> {

    override fun invoke(currentState: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        return currentState.copy(
            completedAuditList = emptyList()
        )
    }
}
