/*
 * Forwards a show-more tap for a value item to onShowMoreClick, reading the fragment's viewModel
 * when invoked.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x4(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : (StatisticItemValueUi) -> Unit {

    override fun invoke(item: StatisticItemValueUi) {
        fragment.viewModel.onShowMoreClick(item)
    }

}
