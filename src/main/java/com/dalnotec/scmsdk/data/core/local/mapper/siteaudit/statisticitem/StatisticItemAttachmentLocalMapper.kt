package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem

import com.dalnotec.scmsdk.data.core.local.models.params.CommentAttachmentLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.statisticitem.StatisticItemAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderAttachmentLocal

class StatisticItemAttachmentLocalMapper {

    /**
     * Work-order and comment attachment rows map to the same data shape, and a null fileName
     * becomes orEmpty()'s value.
     */
    fun map(local: StatisticItemWorkOrderAttachmentLocal): StatisticItemAttachmentData {
        return StatisticItemAttachmentData(
            id = local.id,
            serverId = local.serverId,
            url = local.url,
            fileName = local.fileName.orEmpty()
        )
    }

    fun map(local: StatisticItemCommentAttachmentLocal): StatisticItemAttachmentData {
        return StatisticItemAttachmentData(
            id = local.id,
            serverId = local.serverId,
            url = local.url,
            fileName = local.fileName.orEmpty()
        )
    }

    /**
     * Builds a row for an attachment that exists only locally. serverId is always "", data.id
     * fills both id and localId, and data.uri fills both url and localUrl.
     */
    fun mapToWorkOrderAttachmentLocal(
        workOrderLocalId: Int,
        data: WorkOrderAttachmentInfoData
    ) = StatisticItemWorkOrderAttachmentLocal(
        id = data.id,
        localId = data.id,
        serverId = "",
        workOrderId = workOrderLocalId,
        url = data.uri,
        localUrl = data.uri,
        fileName = data.name
    )

    /**
     * Uses the same rule as the work-order variant. serverId is "", data.id is reused as localId,
     * and data.url is stored as both url and localUrl.
     */
    fun mapToCommentAttachmentLocal(
        commentLocalId: Int,
        data: CommentAttachmentLocalParams
    ) = StatisticItemCommentAttachmentLocal(
        id = data.id,
        localId = data.id,
        serverId = "",
        statisticCommentId = commentLocalId,
        url = data.url,
        localUrl = data.url,
        fileName = data.fileName
    )
}
