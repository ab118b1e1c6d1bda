package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the audit's changed flag in state, so leaving the screen knows whether to ask about a
 * draft.
 */
class SiteAuditCheckListsViewModelSubscribeOnChangeFlagClosure2x1(
    private val model: SiteAuditCheckListsViewModel,
    private val scope: CoroutineScope
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isChanged: Boolean) {
        model.reduce(scope) { it.copy(isChanged = isChanged) }
    }
}
