/*
 * Inserts one comment attachment row for each CommonAttachmentData, all under the single comment
 * id passed in. It takes a TransactionWithoutReturn to fit a SQLDelight transaction call, but the
 * body never touches it.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveCommentClosure2x1(
    private val commentAttachments: List<CommonAttachmentData>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
    private val commentId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        commentAttachments.forEach {
            // The values are positional and the seventh is always null. Attachments are inserted
            // in list order, and an empty list leaves the table unchanged.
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
