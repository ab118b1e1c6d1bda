/*
 * Each emitted comment query is run and mapped to comment data. Every comment then gets its
 * attachment list from a query by its id, and the result goes downstream. Each emission runs one
 * extra attachment query per comment.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class CheckItemCommentsMappedCollector(
    private val downstream: FlowCollector<List<CheckItemCommentData>>,
    private val owner: SiteAuditLocalDataSourceImpl
) : FlowCollector<Query<CheckItemCommentLocal>> {

    override suspend fun emit(value: Query<CheckItemCommentLocal>) {
        val checkItemCommentsMapper = owner.checkItemCommentLocalMapper

        val checkItemComments = value.executeAsList().map { checkItemCommentsMapper.mapToData(it) }
        val checkItemCommentsWithAttachments = checkItemComments.map { comment ->
            val commentAttachmentMapper = owner.commentAttachmentLocalMapper
            // A comment with no attachment rows ends up with an empty attachment list.
            val attachments = owner.commentAttachmentQueries
                .getAttachmentsByCommentId(commentId = comment.id)
                .executeAsList()
                .map { commentAttachmentMapper.map(it) }
            // copy leaves the mapped comment unchanged except for commentAttachments, which the
            // query result replaces.
            comment.copy(commentAttachments = attachments)
        }
        downstream.emit(checkItemCommentsWithAttachments)
    }
}
