/*
 * Merges a list of uploaded comment attachments into the local attachment table for one comment,
 * and is shaped as the body of a SQLDelight transaction. Unless the params ask to replace all
 * attachments, it loads the comment's stored rows. Rows whose file name matches an upload get that
 * upload's remote name, and uploads that match no row are inserted. In replace-all mode it inserts
 * every upload without reading the stored rows.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemUpdateCommentLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplUpdateCommentWithUploadedAttachmentsClosure2x1(
    private val paramsUpdate: CheckItemUpdateCommentLocalParams,
    private val impl: SiteAuditLocalDataSourceImpl,
    private val uploadedAttachments: List<CommentAttachmentData>
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        if (!paramsUpdate.isReplaceAllAttachments) {
            val existedAttachments =
                impl.commentAttachmentQueries.getAttachmentsByCommentId(commentId = paramsUpdate.commentId)
                    .executeAsList()

            // Pairs each stored row with the first upload that has the same file name. Stored rows
            // with no such upload are dropped here and stay untouched in the table. With stored
            // a.jpg and b.jpg and uploads b.jpg and c.jpg, only b.jpg is paired.
            val existedAttachmentsInNewAttachments = existedAttachments.mapNotNull { localData ->
                uploadedAttachments.find { it.fileName == localData.fileName }?.let { localData to it }
            }

            existedAttachmentsInNewAttachments.map { it.first to it.second.remoteName }
                .forEach { (data, remoteName) ->
                    impl.commentAttachmentQueries.updateRemoteName(
                        remoteName = remoteName,
                        fileName = data.fileName
                    )
                }

            // Keeps only the uploads whose file name matches no stored row, so in the example
            // above only c.jpg is left to insert.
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
            // Every inserted row takes isPosted from the params rather than from the upload, and
            // serverId is always written as null.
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
