/*
 * Each emitted attachment query is run, every row is mapped with the owner's attachment mapper,
 * and the list goes downstream. An empty result is still emitted, as an empty list.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class CommentAttachmentsByCommentIdMappedCollector(
    private val downstream: FlowCollector<List<CommentAttachmentData>>,
    private val owner: SiteAuditLocalDataSourceImpl
) : FlowCollector<Query<CommentAttachmentLocal>> {

    override suspend fun emit(value: Query<CommentAttachmentLocal>) {
        val commentAttachmentMapper = owner.commentAttachmentLocalMapper

        // The query executes when the emission arrives, so each emitted list matches the table
        // contents at that time.
        val attachments = value.executeAsList()
            .map { commentAttachmentMapper.map(it) }

        downstream.emit(attachments)
    }
}
