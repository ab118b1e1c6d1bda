/*
 * Adapts a flow of attachment queries into a flow of attachment lists. Collecting it collects the
 * upstream, passing a collector that wraps the caller's collector with the owner.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditLocalDataSourceImplSubscribeOnCommentAttachmentsInlinedMapClosure(
    private val upstream: Flow<Query<CommentAttachmentLocal>>,
    private val owner: SiteAuditLocalDataSourceImpl
) : Flow<List<CommentAttachmentData>> {

    override suspend fun collect(collector: FlowCollector<List<CommentAttachmentData>>) {
        // Nothing is queried until collect runs, and each call creates its own mapping collector.
        upstream.collect(CommentAttachmentsMappedCollector(collector, owner))
    }
}
