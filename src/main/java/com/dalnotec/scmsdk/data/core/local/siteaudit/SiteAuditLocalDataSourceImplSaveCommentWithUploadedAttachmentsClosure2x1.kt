/*
 * Saves the uploaded attachments of one comment as comment attachment rows, one insert per list
 * entry in list order, each tied to the commentId given at construction. The class has the same
 * type as the block that SQLDelight's transaction call takes, so when it runs inside one, the
 * inserts commit or roll back together.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveCommentWithUploadedAttachmentsClosure2x1(
    private val uploadedAttachments: List<CommentAttachmentData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val commentId: Int
) : Function1<TransactionWithoutReturn, Unit> {
    /**
     * Every row is written with isPosted true and a null serverId, whatever the source
     * attachment holds.
     */
    override fun invoke(transaction: TransactionWithoutReturn) {
        // An empty list inserts nothing, and a list with three attachments makes three rows that
        // all share the same commentId.
        uploadedAttachments.forEach { params ->
            dataSource.commentAttachmentQueries.insert(
                commentId = commentId,
                fileName = params.fileName,
                remoteName = params.remoteName,
                filePath = params.filePath,
                mimeType = params.mimeType,
                isPosted = true,
                serverId = null,
                url = params.url,
                urlResized = params.urlResized
            )
        }
    }
}
