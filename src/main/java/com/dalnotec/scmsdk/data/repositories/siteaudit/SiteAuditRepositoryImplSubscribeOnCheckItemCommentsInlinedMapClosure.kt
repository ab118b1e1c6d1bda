/*
 * Turns a flow of CheckItemCommentData lists into a flow of CheckItemComment lists by wrapping the
 * downstream collector in a converting collector that maps each list through the repository's
 * mapper.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnCheckItemCommentsInlinedMapClosure(
    private val upstream: Flow<List<CheckItemCommentData>>,
    private val repository: SiteAuditRepositoryImpl,
) : Flow<List<CheckItemComment>> {
    override suspend fun collect(collector: FlowCollector<List<CheckItemComment>>) {
        // Each collect call starts its own collection of the upstream.
        upstream.collect(
            SiteAuditRepositoryImplSubscribeOnCheckItemCommentsInlinedMapCollector(
                collector,
                repository
            )
        )
    }
}
