package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope

/**
 * Puts each new list of areas into state, together with the lowest sort order among their check
 * lists (0 when there is none), which new check lists are ordered from.
 */
class SiteAuditCheckListsViewModelSubscribeOnAuditAreasClosure2x1(
    private val model: SiteAuditCheckListsViewModel,
    private val scope: CoroutineScope
) : suspend (List<AuditArea>) -> Unit {
    override suspend fun invoke(areas: List<AuditArea>) {
        val minSortOrderValue = areas.flatMap { it.checkLists }.minOfOrNull { it.sortOrder }.orZero()
        model.reduce(scope, SiteAuditCheckListsViewModelSubscribeOnAuditAreasClosure2x1x1(areas, minSortOrderValue, model))
    }
}
