/*
 * Maps a flow of CommentAttachmentData lists to CommentAttachment lists, and collecting it
 * subscribes to the upstream with a collector that applies the repository's
 * commentAttachmentMapper to every list.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnCommentAttachmentsInlinedMapClosure(
    private val upstream: Flow<List<CommentAttachmentData>>,
    private val repository: SiteAuditRepositoryImpl,
) : Flow<List<CommentAttachment>> {
    override suspend fun collect(collector: FlowCollector<List<CommentAttachment>>) {
        // Errors from the upstream or the mapper surface to the caller of collect.
        upstream.collect(
            SiteAuditRepositoryImplSubscribeOnCommentAttachmentsInlinedMapCollector(
                collector,
                repository
            )
        )
    }
}
