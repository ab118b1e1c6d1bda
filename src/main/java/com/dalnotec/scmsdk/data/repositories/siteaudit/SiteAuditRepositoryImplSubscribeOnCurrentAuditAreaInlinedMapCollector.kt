/*
 * Handles each AuditAreaData list from upstream by sorting a copy by sortOrder, mapping it with
 * auditAreaMapper and emitting the result downstream.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.data.model.siteaudit.AuditAreaData
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditRepositoryImplSubscribeOnCurrentAuditAreaInlinedMapCollector(
    private val unsafeFlow: FlowCollector<List<AuditArea>>,
    private val repository: SiteAuditRepositoryImpl,
) : FlowCollector<List<AuditAreaData>> {
    /**
     * Sorting happens before mapping and is stable, so areas sharing a sortOrder keep their
     * upstream order.
     */
    override suspend fun emit(value: List<AuditAreaData>) {
        // Areas are emitted in ascending sort order.
        unsafeFlow.emit(value.sortedBy { it.sortOrder }.map(repository.auditAreaMapper::map))
    }
}
