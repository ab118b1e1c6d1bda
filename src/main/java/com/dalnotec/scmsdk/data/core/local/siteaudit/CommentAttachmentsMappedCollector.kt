/*
 * Every emitted attachment query is executed on arrival. Its rows are mapped one-to-one, in row
 * order, to attachment data and emitted downstream. No rows yields an empty emission.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class CommentAttachmentsMappedCollector(
    private val downstream: FlowCollector<List<CommentAttachmentData>>,
    private val owner: SiteAuditLocalDataSourceImpl
) : FlowCollector<Query<CommentAttachmentLocal>> {

    override suspend fun emit(value: Query<CommentAttachmentLocal>) {
        // The mapper is read from the owner on each emission rather than held in a field of this
        // collector.
        val commentAttachmentMapper = owner.commentAttachmentLocalMapper

        val attachments = value.executeAsList()
            .map { commentAttachmentMapper.map(it) }

        downstream.emit(attachments)
    }
}
