/*
 * Turns one work order attachment into a database row tied to the given template id, copying file,
 * description, type and URL data. WorkOrderLocalMapper.map reads these rows back into Attachment
 * models.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentLocal
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class WorkOrderAttachmentLocalMapper {

    /**
     * The server id is stored as text, and isPosted is true only when the model has a serverId; on
     * the way back, toIntOrNull parses that text into serverId.
     */
    fun map(workOrderTemplateId: Int, model: WorkOrderTemplateData.Attachment): WorkOrderAttachmentLocal =
        WorkOrderAttachmentLocal(
            id = 0, // the row id is given by the database on insert
            isPosted = model.serverId != null,
            woAttachmentId = model.serverId.orEmpty().toString(),
            workOrderTemplateId = workOrderTemplateId,
            description = model.description,
            name = model.fileName,
            remoteName = model.remoteName,
            mimeType = model.mimeType,
            path = model.filePath,
            url = model.url,
            urlResized = model.urlResized
        )
}
