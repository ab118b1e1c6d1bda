/*
 * Singleton factory that builds a new StatistItemsHistoryAdapter on each call, so no adapter
 * instance is shared between invocations.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.adapter.StatistItemsHistoryAdapter

internal object SiteAuditStatisticItemDetailsFragmentStatistItemsHistoryAdapterClosure2 : () -> StatistItemsHistoryAdapter {
    override fun invoke(): StatistItemsHistoryAdapter {
        return StatistItemsHistoryAdapter()
    }
}
