/*
 * Copies a stored check-item comment into CheckItemCommentData, renaming isPersistent to
 * persistent. commentAttachments is always set to null, so attachments are not loaded through this
 * mapper.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentLocal

class CheckItemCommentLocalMapper {
    fun mapToData(local: CheckItemCommentLocal) = CheckItemCommentData(
        id = local.id,
        auditCheckItemId = local.auditCheckItemId,
        serverId = local.serverId,
        description = local.description,
        persistent = local.isPersistent,
        commentAttachments = null,
        date = local.date,
        userName = local.userName
    )
}
