/*
 * Moves statistic-item comments between their stored row form and their domain form. map takes a
 * comment row together with its attachment rows and converts each attachment through the shared
 * StatisticItemAttachmentLocalMapper. mapToLocal goes the other way, building a row from a
 * StatisticItemData.Comment and linking it to the given statistic item and check item.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem

import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemCommentData
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentLocal

class StatisticItemCommentLocalMapper(
    private val statisticItemAttachmentLocalMapper: StatisticItemAttachmentLocalMapper
) {

    /**
     * Attachments are supplied by the caller and kept in list order. They are not checked against
     * local.id, and an empty list yields a comment with no attachments.
     */
    fun map(
        local: StatisticItemCommentLocal,
        attachments: List<StatisticItemCommentAttachmentLocal>
    ) = StatisticItemCommentData(
        id = local.id,
        serverId = local.serverId,
        statisticItemId = local.statisticItemId,
        auditCheckItemId = local.auditCheckItemId,
        date = local.date,
        description = local.description,
        attachments = attachments.map { statisticItemAttachmentLocalMapper.map(it) }
    )

    /**
     * data.id is written to both id and serverId, so the stored row uses the incoming comment's id
     * as its local key as well.
     */
    fun mapToLocal(statisticItemId: Int, checkItemId: String, data: StatisticItemData.Comment) =
        StatisticItemCommentLocal(
            id = data.id,
            serverId = data.id,
            statisticItemId = statisticItemId,
            auditCheckItemId = checkItemId,
            date = data.date,
            description = data.description
        )
}
