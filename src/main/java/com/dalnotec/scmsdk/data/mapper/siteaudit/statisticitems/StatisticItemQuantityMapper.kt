/*
 * Copies a stored quantity record, including its currency and value, field for field into the
 * public StatisticItemQuantity model.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemQuantity
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemQuantityData

internal class StatisticItemQuantityMapper {

    fun map(data: StatisticItemQuantityData) = StatisticItemQuantity(
        data.id,
        data.serverId,
        data.statisticItemId,
        data.auditCheckItemId,
        data.currency,
        data.value
    )
}
