/*
 * Pairs an integer value and its currency with a statistic item and an audit check item.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.statisticitem

data class StatisticItemQuantityData(
    val id: Int,
    val serverId: Int,
    val statisticItemId: Int,
    val auditCheckItemId: String,
    val currency: String,
    val value: Int,
)
