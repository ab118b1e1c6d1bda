/*
 * Turns a stored attachment record into the public attachment model, adding a MIME type.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemAttachmentData
import com.dalnotec.scmsdk.domain.logic.siteaudit.getMimeType

internal class StatisticItemAttachmentMapper {

    /**
     * The MIME type comes from the file name, and the name is also passed on unchanged.
     */
    fun map(data: StatisticItemAttachmentData) = StatisticItemAttachment(
        data.id,
        data.serverId,
        data.url,
        data.fileName.getMimeType(),
        data.fileName
    )
}
