package com.dalnotec.features.siteaudit.checkitemdetails

/**
 * Selects the statistic items list, which may be null.
 */
internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x13 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> List<*>? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): List<*>? {
        return state.statisticItems
    }

}
