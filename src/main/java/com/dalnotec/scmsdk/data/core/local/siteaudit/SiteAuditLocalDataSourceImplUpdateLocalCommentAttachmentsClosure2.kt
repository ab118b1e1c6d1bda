/*
 * Reconciles a comment's stored attachments with a freshly uploaded list, and is shaped as a
 * SQLDelight transaction body. When not replacing everything, it reads the comment's rows. Each
 * row whose file name matches an upload is rewritten with that upload's remote name, path, MIME
 * type and URLs, plus the params' posted flag. Uploads that match no row are inserted. Replace-all
 * mode inserts every upload without looking at the stored rows.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemUpdateCommentLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplUpdateLocalCommentAttachmentsClosure2(
    private val paramsUpdate: CheckItemUpdateCommentLocalParams,
    private val impl: SiteAuditLocalDataSourceImpl,
    private val uploadedAttachments: List<CommentAttachmentData>,
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        if (!paramsUpdate.isReplaceAllAttachments) {
            val existedAttachments =
                impl.commentAttachmentQueries.getAttachmentsByCommentId(commentId = paramsUpdate.commentId)
                    .executeAsList()

            // Only the first upload with a given file name is paired with a stored row, and stored
            // rows without a matching upload are not touched.
            val existedAttachmentsInNewAttachments = existedAttachments.mapNotNull { localData ->
                uploadedAttachments.find { it.fileName == localData.fileName }?.let { localData to it }
            }

            existedAttachmentsInNewAttachments.map { it.first to it.second }
                .forEach { (data, remote) ->
                    impl.commentAttachmentQueries.updateAttachmentByFileName(
                        remoteName = remote.remoteName,
                        filePath = remote.filePath,
                        mimeType = remote.mimeType,
                        isPosted = paramsUpdate.isPosted,
                        url = remote.url,
                        urlResized = remote.urlResized,
                        fileName = data.fileName,
                    )
                }

            // Uploads whose file name already exists were handled by the update above, so
            // filtering them out here keeps them from being inserted a second time.
            val newAttachments = uploadedAttachments.filter { newAttachment ->
                existedAttachments.find { existedAttachment -> existedAttachment.fileName == newAttachment.fileName } == null
            }

            newAttachments.forEach { data ->
                impl.commentAttachmentQueries.insert(
                    commentId = paramsUpdate.commentId,
                    fileName = data.fileName,
                    remoteName = data.remoteName,
                    filePath = data.filePath,
                    mimeType = data.mimeType,
                    isPosted = paramsUpdate.isPosted,
                    serverId = null,
                    url = data.url,
                    urlResized = data.urlResized
                )
            }
        } else {
            uploadedAttachments.forEach { data ->
                impl.commentAttachmentQueries.insert(
                    commentId = paramsUpdate.commentId,
                    fileName = data.fileName,
                    remoteName = data.remoteName,
                    filePath = data.filePath,
                    mimeType = data.mimeType,
                    isPosted = paramsUpdate.isPosted,
                    serverId = null,
                    url = data.url,
                    urlResized = data.urlResized
                )
            }
        }
    }
}
