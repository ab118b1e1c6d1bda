/*
 * Inserts one comment attachment row for each item in the list, and every row gets the same
 * comment id. The class is a function of TransactionWithoutReturn, so it can serve as a SQLDelight
 * transaction body, but the body never uses the transaction.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplAddLocalCommentClosure2x1(
    private val commentAttachments: List<CommentAttachmentData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val commentId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        commentAttachments.forEach {
            // Values are copied from each attachment by position, and the seventh argument is
            // always null. An empty list inserts nothing.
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
