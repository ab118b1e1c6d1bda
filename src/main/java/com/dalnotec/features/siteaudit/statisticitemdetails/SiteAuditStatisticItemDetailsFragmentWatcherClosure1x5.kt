package com.dalnotec.features.siteaudit.statisticitemdetails

internal object SiteAuditStatisticItemDetailsFragmentWatcherClosure1x5 : (SiteAuditStatisticItemDetailsViewModel.ViewState) -> Any? {
    override fun invoke(state: SiteAuditStatisticItemDetailsViewModel.ViewState): Any? {
        // This selects the statistic item slice from the view state.
        return state.statisticItem
    }
}
