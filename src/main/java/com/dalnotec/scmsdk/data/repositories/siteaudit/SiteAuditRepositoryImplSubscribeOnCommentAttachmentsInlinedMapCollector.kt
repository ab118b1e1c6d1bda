/*
 * Forwards each CommentAttachmentData list downstream after mapping every element with the
 * repository's commentAttachmentMapper.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnCommentAttachmentsInlinedMapCollector(
    private val unsafeFlow: FlowCollector<List<CommentAttachment>>,
    private val repository: SiteAuditRepositoryImpl,
) : FlowCollector<List<CommentAttachmentData>> {
    override suspend fun emit(value: List<CommentAttachmentData>) {
        // The mapped list keeps upstream order and length, and an empty input yields an empty
        // emission rather than none.
        unsafeFlow.emit(value.map(repository.commentAttachmentMapper::map))
    }
}
