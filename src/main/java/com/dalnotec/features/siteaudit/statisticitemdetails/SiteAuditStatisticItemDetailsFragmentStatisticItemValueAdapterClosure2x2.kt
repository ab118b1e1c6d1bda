/*
 * No-op click handler for statistic item value rows: the position and the item are both ignored.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi

internal object SiteAuditStatisticItemDetailsFragmentStatisticItemValueAdapterClosure2x2 : (Int, StatisticItemValueUi) -> Unit {
    override fun invoke(position: Int, ui: StatisticItemValueUi) = Unit
}
