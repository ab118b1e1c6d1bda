/*
 * Row click handler that ignores the position and forwards the statistic item value to the
 * fragment's view model as a work order click.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x1(
    private val fragment: SiteAuditStatisticItemDetailsFragment
) : (Int, StatisticItemValueUi) -> Unit {
    override fun invoke(position: Int, item: StatisticItemValueUi) {
        fragment.viewModel.onWorkOrderClick(item)
    }
}
