/*
 * Bundles lists of work orders and comments with a quantity value that may be null, so callers
 * must handle a missing quantity.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.statisticitem

data class StatisticItemComponentsData(
    val workOrders: List<StatisticItemWorkOrderData>,
    val comments: List<StatisticItemCommentData>,
    val quantity: StatisticItemQuantityData?
)
