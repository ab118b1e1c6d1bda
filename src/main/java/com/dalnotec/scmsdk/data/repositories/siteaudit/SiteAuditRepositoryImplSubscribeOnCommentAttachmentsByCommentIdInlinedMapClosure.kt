/*
 * Exposes a flow of CommentAttachmentData lists as a flow of CommentAttachment lists, passing each
 * list through a collector that applies the repository's commentAttachmentMapper before it reaches
 * the caller.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnCommentAttachmentsByCommentIdInlinedMapClosure(
    private val upstream: Flow<List<CommentAttachmentData>>,
    private val repository: SiteAuditRepositoryImpl,
) : Flow<List<CommentAttachment>> {
    override suspend fun collect(collector: FlowCollector<List<CommentAttachment>>) {
        // Each call starts a separate collection of the upstream.
        upstream.collect(
            SiteAuditRepositoryImplSubscribeOnCommentAttachmentsByCommentIdInlinedMapCollector(
                collector,
                repository
            )
        )
    }
}
