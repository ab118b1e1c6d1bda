/*
 * Maps a stored work order on a statistic item into the public model, copying its fields and
 * converting its attachments through the shared attachment mapper.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemWorkOrder
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemWorkOrderData

internal class StatisticItemWorkOrderMapper(private val statisticItemAttachmentMapper: StatisticItemAttachmentMapper) {

    /**
     * Attachments are mapped one by one and keep their list order.
     */
    fun map(data: StatisticItemWorkOrderData) = StatisticItemWorkOrder(
        data.id,
        data.serverId,
        data.statisticItemId,
        data.auditCheckItemId,
        data.description,
        data.priority,
        data.scheduleDate,
        data.problemCode,
        data.attachments.map { statisticItemAttachmentMapper.map(it) }
    )
}
