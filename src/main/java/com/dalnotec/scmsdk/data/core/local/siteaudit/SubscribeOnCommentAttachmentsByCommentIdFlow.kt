/*
 * Turns a flow of SQLDelight comment attachment queries into a flow of CommentAttachmentData
 * lists. Nothing runs until collect is called.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnCommentAttachmentsByCommentIdFlow(
    private val flow: Flow<Query<CommentAttachmentLocal>>,
    private val impl: SiteAuditLocalDataSourceImpl
) : Flow<List<CommentAttachmentData>> {

    override suspend fun collect(
        collector: FlowCollector<List<CommentAttachmentData>>
    ) {
        // Each query the source emits goes to a wrapping collector built from the downstream
        // collector and impl.
        flow.collect(
            CommentAttachmentsByCommentIdMappedCollector(collector, impl)
        )
    }

}
