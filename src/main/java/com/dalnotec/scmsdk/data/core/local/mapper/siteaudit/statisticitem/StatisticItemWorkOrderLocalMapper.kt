/*
 * Moves statistic-item work orders between their stored row form and their domain form. map
 * converts a work-order row along with its attachment rows, passing each attachment through the
 * shared StatisticItemAttachmentLocalMapper. mapToLocal builds a row from
 * StatisticItemData.WorkOrder and links it to the given statistic item and check item.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem

import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemWorkOrderData
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderLocal

class StatisticItemWorkOrderLocalMapper(
    private val statisticItemAttachmentLocalMapper: StatisticItemAttachmentLocalMapper
) {

    /**
     * The caller supplies the attachments, and they are mapped in list order. They are not matched
     * against local.id.
     */
    fun map(
        local: StatisticItemWorkOrderLocal,
        attachments: List<StatisticItemWorkOrderAttachmentLocal>
    ) = StatisticItemWorkOrderData(
        id = local.id,
        serverId = local.serverId,
        statisticItemId = local.statisticItemId,
        auditCheckItemId = local.auditCheckItemId,
        description = local.description,
        priority = local.priority,
        scheduleDate = local.scheduleDate,
        problemCode = local.problemCode,
        attachments = attachments.map { statisticItemAttachmentLocalMapper.map(it) }
    )

    /**
     * data.id fills both id and serverId. The domain field scheduledDate is stored in the row's
     * scheduleDate column, so a rename on either side must update this line.
     */
    fun mapToLocal(statisticItemId: Int, checkItemId: String, data: StatisticItemData.WorkOrder) =
        StatisticItemWorkOrderLocal(
            id = data.id,
            serverId = data.id,
            statisticItemId = statisticItemId,
            auditCheckItemId = checkItemId,
            description = data.description,
            priority = data.priority,
            scheduleDate = data.scheduledDate,
            problemCode = data.problemCode
        )
}
