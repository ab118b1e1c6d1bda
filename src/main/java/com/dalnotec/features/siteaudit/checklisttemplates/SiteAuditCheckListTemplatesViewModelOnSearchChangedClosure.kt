/*
 * Builds the template list for a search query when invoked and passes it, with the view model,
 * into a reducer run in the given scope.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListTemplatesViewModelOnSearchChangedClosure(
    private val searchText: String,
    private val viewModel: SiteAuditCheckListTemplatesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-blank query filters a deselected copy of the templates by name, ignoring case
        val result = if (!searchText.isBlank()) viewModel.stateValue.templates
            .map { it.copy(isSelected = false) }
            .filter { it.name.contains(searchText, true) } else viewModel.stateValue.templates

        viewModel.reduce(scope, SiteAuditCheckListTemplatesViewModelOnSearchChangedClosure1x1(viewModel, result))
    }
}
