package com.dalnotec.features.siteaudit.audittemplates

import kotlinx.coroutines.CoroutineScope

/**
 * A blank query shows every template; otherwise the templates whose name contains the query,
 * ignoring case.
 */
internal class SiteAuditTemplatesViewModelOnSearchChangedClosure(
    private val searchText: String,
    private val model: SiteAuditTemplatesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val templates = model.stateValue.auditTemplates
        val searchResult = if (searchText.isNotBlank()) {
            templates.filter { it.name.contains(searchText, true) }
        } else {
            templates
        }
        model.reduce(scope, SiteAuditTemplatesViewModelOnSearchChangedClosure1x1(model, searchResult))
    }
}
