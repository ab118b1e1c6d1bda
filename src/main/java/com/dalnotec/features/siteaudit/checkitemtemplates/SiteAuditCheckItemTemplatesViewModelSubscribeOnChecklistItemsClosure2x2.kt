package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the titles of the items already in the check list, which a new item's title is checked
 * against, and ends the loading state.
 */
internal class SiteAuditCheckItemTemplatesViewModelSubscribeOnChecklistItemsClosure2x2(
    private val model: SiteAuditCheckItemTemplatesViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<AuditCheckItem>> {
    override suspend fun emit(value: List<AuditCheckItem>) {
        val titles = value.map { it.name }
        model.reduce(scope) { oldState -> oldState.copy(isLoading = false, checkItemTitles = titles) }
    }
}
