/*
 * Groups the work orders, comments and quantity of one statistic item; quantity may be null.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem

data class StatisticItemComponents(val workOrders: List<StatisticItemWorkOrder>,
                                   val comments: List<StatisticItemComment>,
                                   val quantity: StatisticItemQuantity?)
