/*
 * Exposes a flow of comment data lists as a flow of mapped comment lists. Each collect call
 * collects the wrapped flow again and passes every emitted list through
 * SubscribeOnAllCommentsCollector.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditRepositoryImplSubscribeOnAllCommentsInlinedMapClosure(
    private val flow: Flow<List<CheckItemCommentData>>,
    private val repository: SiteAuditRepositoryImpl
) : Flow<List<CheckItemComment>> {

    override suspend fun collect(collector: FlowCollector<List<CheckItemComment>>) {
        flow.collect(SubscribeOnAllCommentsCollector(collector, repository))
    }
}
