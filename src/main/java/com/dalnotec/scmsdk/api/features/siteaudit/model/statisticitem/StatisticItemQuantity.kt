/*
 * Immutable integer amount with its currency string, tied to a statistic item by statisticItemId
 * and auditCheckItemId.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem

data class StatisticItemQuantity(val id: Int,
                                 val serverId: Int,
                                 val statisticItemId: Int,
                                 val auditCheckItemId: String,
                                 val currency: String,
                                 val value: Int)
