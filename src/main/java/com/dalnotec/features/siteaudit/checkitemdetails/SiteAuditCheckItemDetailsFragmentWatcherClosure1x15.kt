/*
 * Extracts the current statistic item from a view state; the result is null whenever the state
 * holds none, so callers must handle that case.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal object SiteAuditCheckItemDetailsFragmentWatcherClosure1x15 :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> StatisticItemUi? {

    override fun invoke(state: SiteAuditCheckItemDetailsViewModel.ViewState): StatisticItemUi? {
        return state.currentStatisticItemUi
    }

}
