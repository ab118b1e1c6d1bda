/*
 * Show-more handler that forwards the statistic item value to the fragment's view model, reading
 * fragment.viewModel on each call rather than at construction.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x4(
    private val fragment: SiteAuditStatisticItemDetailsFragment
) : (StatisticItemValueUi) -> Unit {
    override fun invoke(it: StatisticItemValueUi) {
        fragment.viewModel.onShowMoreClick(it)
    }
}
