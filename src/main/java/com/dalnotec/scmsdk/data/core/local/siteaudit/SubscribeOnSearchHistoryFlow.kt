/*
 * Exposes a flow of search history queries as a flow of SearchHistoryItemData lists. Each query
 * the source emits is run and mapped by SubscribeOnSearchHistoryCollector before reaching the
 * caller's collector.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData
import com.dalnotec.scmsdk.db.siteaudit.searchhistory.SearchHistoryItemLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnSearchHistoryFlow(
    private val flow: Flow<Query<SearchHistoryItemLocal>>,
    private val impl: SiteAuditLocalDataSourceImpl
) : Flow<List<SearchHistoryItemData>> {


    override suspend fun collect(
        collector: FlowCollector<List<SearchHistoryItemData>>
    ) {
        // A new collector is made per collect call, so each subscriber gets its own wrapper around
        // its own downstream collector.
        flow.collect(
            SubscribeOnSearchHistoryCollector(collector, impl)
        )
    }

}
