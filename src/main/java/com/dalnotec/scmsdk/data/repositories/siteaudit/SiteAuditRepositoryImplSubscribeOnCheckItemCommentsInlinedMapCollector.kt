/*
 * Receives each CheckItemCommentData list from upstream, converts every element with the
 * repository's checkItemCommentMapper and forwards the new list downstream.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnCheckItemCommentsInlinedMapCollector(
    private val unsafeFlow: FlowCollector<List<CheckItemComment>>,
    private val repository: SiteAuditRepositoryImpl,
) : FlowCollector<List<CheckItemCommentData>> {
    override suspend fun emit(value: List<CheckItemCommentData>) {
        // Empty lists are still forwarded, and a mapper exception escapes emit and stops the
        // upstream collection.
        unsafeFlow.emit(value.map(repository.checkItemCommentMapper::map))
    }
}
