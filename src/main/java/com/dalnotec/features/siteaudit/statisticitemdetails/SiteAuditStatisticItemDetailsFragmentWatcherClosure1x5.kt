/*
 * Selector projecting a view state to its statisticItem; the return type requires that value to be
 * non-null.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal object SiteAuditStatisticItemDetailsFragmentWatcherClosure1x5 : (SiteAuditStatisticItemDetailsViewModel.ViewState) -> StatisticItemUi {
    override fun invoke(state: SiteAuditStatisticItemDetailsViewModel.ViewState): StatisticItemUi {
        return state.statisticItem
    }
}
