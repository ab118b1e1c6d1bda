/*
 * Extracts the currentStatistics list from a view state unchanged; as a stateless object, the same
 * instance can be reused for every state passed in.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.CurrentStatisticItemsUi

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x19 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> List<CurrentStatisticItemsUi> {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): List<CurrentStatisticItemsUi> {
        return state.currentStatistics
    }

}
