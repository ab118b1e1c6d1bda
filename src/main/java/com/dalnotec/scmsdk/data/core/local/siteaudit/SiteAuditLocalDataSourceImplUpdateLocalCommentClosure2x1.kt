/*
 * Writes a comment's new text and persistent flag to the comment with the given id, as a single
 * update run in a SQLDelight transaction body.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentQueries
import com.squareup.sqldelight.TransactionWithoutReturn

internal class SiteAuditLocalDataSourceImplUpdateLocalCommentClosure2x1(
    private val queries: CheckItemCommentQueries,
    private val commentText: String,
    private val isPersistent: Boolean,
    private val commentId: Int
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        queries.update(commentText, isPersistent, commentId)
    }
}
