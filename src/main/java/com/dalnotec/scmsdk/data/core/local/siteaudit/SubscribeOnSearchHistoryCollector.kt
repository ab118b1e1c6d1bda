/*
 * Runs each emitted search history query and passes all its rows downstream as one list, each row
 * mapped through the data source's searchHistoryLocalMapper.
 */
package com.dalnotec.scmsdk.data.core.local.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData
import com.dalnotec.scmsdk.db.siteaudit.searchhistory.SearchHistoryItemLocal
import com.squareup.sqldelight.Query
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnSearchHistoryCollector(
    private val collector: FlowCollector<List<SearchHistoryItemData>>,
    private val impl: SiteAuditLocalDataSourceImpl
) : FlowCollector<Query<SearchHistoryItemLocal>> {

    override suspend fun emit(value: Query<SearchHistoryItemLocal>) {
        // The query runs again on every source emission, so each emission yields a fresh full list
        // in query order. If there are no rows, the list is empty.
        collector.emit(value.executeAsList().map(impl.searchHistoryLocalMapper::map))
    }

}
