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
     * Builds a row for an attachment that exists only locally. serverId is always 0, data.id
     * fills id, and data.uri fills both url and urlResized.
     */
    fun mapToWorkOrderAttachmentLocal(
        workOrderLocalId: Int,
        data: WorkOrderAttachmentInfoData
    ) = StatisticItemWorkOrderAttachmentLocal(
        id = data.id,
        serverId = 0,
        statisticWoId = workOrderLocalId,
        remoteName = data.name,
        url = data.uri,
        urlResized = data.uri,
        fileName = data.name
    )

    /**
     * Uses the same rule as the work-order variant. serverId is 0, data.id fills id, and
     * data.url is stored as both url and urlResized.
     */
    fun mapToCommentAttachmentLocal(
        commentLocalId: Int,
        data: CommentAttachmentLocalParams
    ) = StatisticItemCommentAttachmentLocal(
        id = data.id,
        serverId = 0,
        statisticCommentId = commentLocalId,
        remoteName = data.remoteName,
        url = data.url,
        urlResized = data.url,
        fileName = data.fileName
    )
}
