/*
 * Inserts one comment attachment row for each CommonAttachmentData, and all rows share the comment
 * id given at construction. It has the shape of a transaction body, and the transaction argument
 * itself is unused.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveCommentAttachmentsClosure2(
    private val commentAttachments: List<CommonAttachmentData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val commentId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        commentAttachments.forEach {
            // The seventh argument is always null here, and the other values are copied by
            // position from each attachment. An empty list inserts nothing.
            dataSource.commentAttachmentQueries.insert(
                commentId,
                it.fileName,
                it.remoteName,
                it.filePath,
                it.mimeType,
                it.isPosted,
                null,
                it.url,
                it.urlResized
            )
        }
    }
}
