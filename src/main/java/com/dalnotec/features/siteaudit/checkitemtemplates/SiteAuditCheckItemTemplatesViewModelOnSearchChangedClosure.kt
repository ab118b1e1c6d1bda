/*
 * Applies a search query to the view model state: a non-blank query narrows templatesFiltered to
 * templates whose names contain it, ignoring case, while a blank query shows every template.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemTemplatesViewModelOnSearchChangedClosure(
    private val searchText: String,
    private val model: SiteAuditCheckItemTemplatesViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Matches are built from copies with isSelected cleared, so no filtered item shows a
        // selection; for example, the query "fire" keeps "Fire exits" but drops "Lighting".
        val templatesUi = if (searchText.isNotBlank())
            model.getStateValue().templates
                .map { it.copy(isSelected = false) }
                .filter { it.name.contains(searchText, true) }
        else model.getStateValue().templates
        // Selections are cleared in the stored templates only when the query is non-blank.
        model.reduce(scope) { oldState ->
            oldState.copy(
                templates = if (searchText.isNotBlank())
                    model.getStateValue().templates.map { template -> template.copy(isSelected = false) }
                else model.getStateValue().templates,
                templatesFiltered = templatesUi)
        }
    }
}
