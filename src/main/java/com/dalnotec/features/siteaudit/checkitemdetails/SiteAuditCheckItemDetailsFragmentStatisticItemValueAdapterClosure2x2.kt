/*
 * Adapter callback that ignores the position and passes the value item to onEditCommentClicked,
 * reading the fragment's viewModel each time it runs.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal class SiteAuditCheckItemDetailsFragmentStatisticItemValueAdapterClosure2x2(
    private val fragment: SiteAuditCheckItemDetailsFragment
) : (Int, StatisticItemValueUi) -> Unit {

    override fun invoke(position: Int, item: StatisticItemValueUi) {
        fragment.viewModel.onEditCommentClicked(item)
    }

}
