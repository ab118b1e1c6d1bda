/*
 * Converts statistic-item quantities between stored rows and StatisticItemQuantityData. New rows
 * are built from a currency-and-value pair.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem

import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemQuantityData
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemQuantityLocal

class StatisticItemQuantityLocalMapper {

    fun map(local: StatisticItemQuantityLocal) = StatisticItemQuantityData(
        id = local.id,
        serverId = local.serverId,
        statisticItemId = local.statisticItemId,
        auditCheckItemId = local.auditCheckItemId,
        currency = local.currency,
        value = local.value
    )

    /**
     * Both id and serverId come from the Pair's hashCode, which is first.hashCode() * 31 +
     * second.hashCode(). As a result, two identical pairs, such as ("USD", 5) saved twice, get the
     * same id.
     */
    fun mapToLocal(statisticItemId: Int, checkItemId: String, data: Pair<String, Int>) =
        StatisticItemQuantityLocal(
            id = data.hashCode(),
            serverId = data.hashCode(),
            statisticItemId = statisticItemId,
            auditCheckItemId = checkItemId,
            currency = data.first,
            value = data.second
        )

}
