/*
 * Adapts a flow of comment queries into a flow of comment lists. Collecting it collects the
 * upstream, passing a collector that wraps the caller's collector with the owner.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CheckItemCommentData
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditLocalDataSourceImplSubscribeOnCheckItemCommentsInlinedMapClosure(
    private val upstream: Flow<Query<CheckItemCommentLocal>>,
    private val owner: SiteAuditLocalDataSourceImpl
) : Flow<List<CheckItemCommentData>> {

    override suspend fun collect(collector: FlowCollector<List<CheckItemCommentData>>) {
        // Nothing is queried until collect runs, and each call creates its own mapping collector.
        upstream.collect(CheckItemCommentsMappedCollector(collector, owner))
    }
}
