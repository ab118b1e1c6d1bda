/*
 * Turns each pair of comment id and attachment params into a local comment attachment row through
 * the data source's attachment mapper, then inserts every mapped row.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.core.local.models.params.CommentAttachmentLocalParams
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplSaveStatisticItemComponentsClosure6(
    private val commentAttachments: List<Pair<Int, CommentAttachmentLocalParams>>,
    private val dataSource: SiteAuditLocalDataSourceImpl,
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        // The first value of each pair becomes commentLocalId, and the whole list is mapped before
        // any insert, so a mapper that throws leaves no rows written.
        commentAttachments.map { (commentId, commentAttachment) ->
            dataSource.statisticItemAttachmentLocalMapper.mapToCommentAttachmentLocal(
                commentLocalId = commentId,
                data = commentAttachment
            )
        }.forEach { local ->
            dataSource.statisticItemCommentAttachmentQueries.insert(local)
        }
    }
}
