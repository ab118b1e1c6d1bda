package com.dalnotec.features.siteaudit.main

internal object MainSiteAuditFragmentWatcherClosure1x1 : (MainSiteAuditViewModel.ViewState) -> Boolean {
    /**
     * Selects only the loading flag so the watcher reacts to that part of the view state.
     */
    override fun invoke(state: MainSiteAuditViewModel.ViewState) = state.isLoading
}
