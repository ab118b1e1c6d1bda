package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Selects the current statistics list, which may be null.
 */
internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x19 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> List<*>? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): List<*>? {
        return state.currentStatistics
    }

}
