/*
 * Forwards a tapped statistic item from the history list to onStatistItemClicked on the view model
 * captured at construction.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal class SiteAuditCheckItemDetailsFragmentStatistItemsHistoryAdapterClosure2x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : (StatisticItemUi) -> Unit {

    override fun invoke(item: StatisticItemUi) {
        viewModel.onStatistItemClicked(item)
    }

}
