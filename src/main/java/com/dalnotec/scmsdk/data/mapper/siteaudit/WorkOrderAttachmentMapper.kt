/*
 * Maps work order attachment info between stored and API forms; ExistedWorkOrderMapper uses it in
 * both directions of its conversions.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData

class WorkOrderAttachmentMapper {

    /**
     * All six fields copy unchanged, so map and mapToData are exact inverses of each other.
     */
    fun map(data: WorkOrderAttachmentInfoData): WorkOrderAttachmentInfo = WorkOrderAttachmentInfo(
        id = data.id,
        description = data.description,
        name = data.name,
        timeStamp = data.timeStamp,
        uri = data.uri,
        urlResized = data.urlResized
    )

    fun mapToData(domain: WorkOrderAttachmentInfo): WorkOrderAttachmentInfoData = WorkOrderAttachmentInfoData(
        description = domain.description,
        id = domain.id,
        name = domain.name,
        timeStamp = domain.timeStamp,
        uri = domain.uri,
        urlResized = domain.urlResized
    )

}
