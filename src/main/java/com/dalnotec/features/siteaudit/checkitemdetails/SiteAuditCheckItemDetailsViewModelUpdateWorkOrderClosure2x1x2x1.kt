/*
 * Builds a state reducer that installs a prepared statistic item as the current one and leaves
 * every other field of the state unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.ViewState
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal class SiteAuditCheckItemDetailsViewModelUpdateWorkOrderClosure2x1x2x1(
    private val newCurrentStatisticItemUi: StatisticItemUi
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // The item is captured at construction, so each run of the reducer sets the same item,
        // whatever the incoming state holds.
        return state.copy(currentStatisticItemUi = newCurrentStatisticItemUi)
    }

}
