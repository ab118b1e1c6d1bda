package com.dalnotec.features.siteaudit.statisticitemdetails

internal object SiteAuditStatisticItemDetailsFragmentWatcherClosure1x3 : (SiteAuditStatisticItemDetailsViewModel.ViewState) -> Any? {
    override fun invoke(state: SiteAuditStatisticItemDetailsViewModel.ViewState): Any? {
        // This selects the item values slice from the view state.
        return state.itemValues
    }
}
