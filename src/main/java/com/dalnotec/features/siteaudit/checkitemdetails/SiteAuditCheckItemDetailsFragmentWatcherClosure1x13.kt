/*
 * Extracts the statisticItems list from a view state without filtering or transforming it, for
 * callers that need only that list.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x13 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> List<StatisticItemUi> {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): List<StatisticItemUi> {
        return state.statisticItems
    }

}
