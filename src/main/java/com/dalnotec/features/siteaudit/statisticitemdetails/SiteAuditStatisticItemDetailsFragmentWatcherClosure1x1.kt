/*
 * Selector mapping a SiteAuditStatisticItemDetailsViewModel view state to its isLoading flag
 * alone.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

internal object SiteAuditStatisticItemDetailsFragmentWatcherClosure1x1 : (SiteAuditStatisticItemDetailsViewModel.ViewState) -> Boolean {
    override fun invoke(state: SiteAuditStatisticItemDetailsViewModel.ViewState): Boolean {
        return state.isLoading
    }
}
