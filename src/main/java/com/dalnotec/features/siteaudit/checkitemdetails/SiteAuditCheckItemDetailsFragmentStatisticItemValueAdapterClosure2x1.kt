/*
 * Adapter callback that ignores the position and passes the tapped value item to
 * onCurrentWorkOrderItemClicked, reading the fragment's viewModel at call time.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x1(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : (Int, StatisticItemValueUi) -> Unit {

    override fun invoke(position: Int, item: StatisticItemValueUi) {
        fragment.viewModel.onCurrentWorkOrderItemClicked(item)
    }

}
