/*
 * Maps a stored comment on a statistic item to the public comment model, reusing the attachment
 * mapper for each attached file.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComment
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemCommentData

internal class StatisticItemCommentMapper(private val statisticItemAttachmentMapper: StatisticItemAttachmentMapper) {

    /**
     * Attachments keep their list order, and an empty list maps to an empty list.
     */
    fun map(data: StatisticItemCommentData) = StatisticItemComment(
        data.id,
        data.serverId,
        data.statisticItemId,
        data.auditCheckItemId,
        data.date,
        data.description,
        data.attachments.map { statisticItemAttachmentMapper.map(it) }
    )
}
