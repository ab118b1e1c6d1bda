/*
 * Converts work order attachment responses into two shapes: WorkOrderAttachmentData for attachment
 * entries and WorkOrderAttachmentInfoData for attachment info entries. Neither response supplies a
 * resized URL, so both results set urlResized to "".
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.WorkOrderAttachmentInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.WorkOrderAttachmentRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData

internal class WorkOrderAttachmentRemoteMapper {

    /**
     * Every field goes through orEmpty, so this result never carries the raw nullable values from
     * the response.
     */
    fun map(model: WorkOrderAttachmentRemote.AttachmentResponse): WorkOrderAttachmentData {
        return WorkOrderAttachmentData(
                id = model.id.orEmpty(),
                name = model.name.orEmpty(),
                path = model.path.orEmpty(),
                description = model.description.orEmpty(),
                url = model.url.orEmpty(),
                urlResized = ""
        )
    }

    /**
     * Unlike map, this applies a default only to description; id, name, timeStamp and uri are
     * copied straight from the response.
     */
    fun mapToAttachmentInfo(model: WorkOrderAttachmentInfoRemote.AttachmentInfoResponse): WorkOrderAttachmentInfoData {
        return WorkOrderAttachmentInfoData(
                id = model.id,
                description = model.description ?: "",
                name = model.name,
                timeStamp = model.timeStamp,
                uri = model.uri,
                urlResized = ""
        )
    }
}
