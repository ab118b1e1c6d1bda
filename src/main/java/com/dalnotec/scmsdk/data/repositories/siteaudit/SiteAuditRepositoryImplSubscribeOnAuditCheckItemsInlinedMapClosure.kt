/*
 * Exposes a flow of check item data lists as a flow of check item lists. Each collect call
 * collects the wrapped flow and hands every emitted list to SubscribeOnAuditCheckItemsCollector,
 * which sorts and enriches it.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditRepositoryImplSubscribeOnAuditCheckItemsInlinedMapClosure(
    private val flow: Flow<List<AuditCheckItemData>>,
    private val repository: SiteAuditRepositoryImpl
) : Flow<List<AuditCheckItem>> {

    override suspend fun collect(collector: FlowCollector<List<AuditCheckItem>>) {
        flow.collect(SubscribeOnAuditCheckItemsCollector(collector, repository))
    }
}
