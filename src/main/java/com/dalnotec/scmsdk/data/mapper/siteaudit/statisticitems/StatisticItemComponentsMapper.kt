/*
 * Builds a statistic item's public components model by handing work orders, comments and the
 * optional quantity to their own mappers.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemComponentsData

internal class StatisticItemComponentsMapper(
    private val statisticItemWorkOrderMapper: StatisticItemWorkOrderMapper,
    private val statisticItemCommentMapper: StatisticItemCommentMapper,
    private val statisticItemQuantityMapper: StatisticItemQuantityMapper
) {

    /**
     * A null quantity stays null, because the quantity mapper is called only when a value is
     * present.
     */
    fun map(data: StatisticItemComponentsData) = StatisticItemComponents(
        data.workOrders.map { statisticItemWorkOrderMapper.map(it) },
        data.comments.map { statisticItemCommentMapper.map(it) },
        data.quantity?.let { statisticItemQuantityMapper.map(it) }
    )
}
