/*
 * Selector that returns the view state's itemValues list, adding no filtering or mapping of its
 * own.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal object SiteAuditStatisticItemDetailsFragmentWatcherClosure1x3 : (SiteAuditStatisticItemDetailsViewModel.ViewState) -> List<StatisticItemValueUi> {
    override fun invoke(state: SiteAuditStatisticItemDetailsViewModel.ViewState): List<StatisticItemValueUi> {
        return state.itemValues
    }
}
