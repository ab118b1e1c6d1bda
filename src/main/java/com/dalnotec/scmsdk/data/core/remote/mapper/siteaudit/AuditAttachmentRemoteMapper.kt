/*
 * Wraps audit attachment data into data-layer models: upload bodies, URL triples and comment
 * attachments. The mapper keeps no state between calls.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.AttachmentUrlRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.CommentAttachmentRemote
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentBodyData
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentUrlData
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData

internal class AuditAttachmentRemoteMapper {

    fun mapToAttachmentBody(id: Int, fileName: String, fileData: ByteArray): AttachmentBodyData {
        return AttachmentBodyData(id, fileName, fileData)
    }

    fun mapToAttachmentUrl(remote: AttachmentUrlRemote): AttachmentUrlData {
        return AttachmentUrlData(remote.id, remote.url, remote.urlResized)
    }

    /**
     * contentType falls back to the caller's mimeType when it is null or empty, so a missing
     * contentType with mimeType "image/png" yields "image/png". model.id fills both the first and
     * eighth arguments, and the 0, "" and true are the same for every remote attachment.
     */
    fun map(model: CommentAttachmentRemote, mimeType: String): CommentAttachmentData {
        return CommentAttachmentData(
            model.id,
            0,
            model.fileName.orEmpty(),
            "",
            model.contentType.orEmpty().ifEmpty { mimeType },
            model.remoteName.orEmpty(),
            true,
            model.id,
            model.url.orEmpty(),
            model.urlResized.orEmpty()
        )
    }
}
