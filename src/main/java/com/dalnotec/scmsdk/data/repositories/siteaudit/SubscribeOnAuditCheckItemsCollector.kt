/*
 * Sorts each received list of check item data by sortOrder with a stable sort. It then loads each
 * item's work order templates from the local data source and maps each item with its templates
 * into one check item. The resulting list is emitted downstream.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeOnAuditCheckItemsCollector<T>(
    private val collector: FlowCollector<List<AuditCheckItem>>,
    private val repository: SiteAuditRepositoryImpl
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as List<AuditCheckItemData>).sortedWith(AuditCheckItemSortOrderComparator())
            .map {
                // Each item makes its own lookup, so a list of n items costs n local queries per
                // emission, and null templates are dropped first.
                val workOrdersTemplatesByCheckItemId =
                    repository.siteAuditLocalDataSource.getWorkOrdersTemplatesByCheckItemId(it.auditCheckItemId).filterNotNull()
                repository.auditCheckItemMapper.map(it, workOrdersTemplatesByCheckItemId)
            }.let { collector.emit(it) }
    }
}
