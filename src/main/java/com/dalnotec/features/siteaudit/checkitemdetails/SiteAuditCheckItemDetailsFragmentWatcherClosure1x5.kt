package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Selects the preselected type pair, which may be null.
 */
internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x5 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> Pair<*, *>? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): Pair<*, *>? {
        return state.preselectedType
    }

}
