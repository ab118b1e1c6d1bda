/*
 * Adapts a flow of SearchHistoryItemData lists into a flow of SearchHistoryItem lists, mapping
 * each item through the repository's searchHistoryItemMapper and keeping list order and size.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.data.model.siteaudit.SearchHistoryItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnSearchHistoryInlinedMapClosure(
    private val upstream: Flow<List<SearchHistoryItemData>>,
    private val repository: SiteAuditRepositoryImpl
) : Flow<List<SearchHistoryItem>> {

    override suspend fun collect(collector: FlowCollector<List<SearchHistoryItem>>) {
        // Each upstream list yields one downstream emission, and upstream waits until the
        // collector has taken it.
        upstream.collect { list ->
            collector.emit(
                list.map { searchHistoryItem ->
                    repository.searchHistoryItemMapper.map(searchHistoryItem)
                }
            )
        }
    }
}
