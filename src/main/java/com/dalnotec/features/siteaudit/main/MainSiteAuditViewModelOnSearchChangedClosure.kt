/*
 * Applies a search query to the audit lists held in the view model's state. A blank query restores
 * the full list, with opened audits before completed ones, and clears the recent suggestions. Any
 * other query refreshes the search history, filters both lists on a background dispatcher and then
 * publishes the matches through reduce.
 */
package com.dalnotec.features.siteaudit.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class MainSiteAuditViewModelOnSearchChangedClosure(
    private val query: String,
    private val viewModel: MainSiteAuditViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Blank covers both empty and whitespace-only text, so "   " also restores the full list.
        if (query.isBlank()) {
            viewModel.reduce(scope) { state ->
                state.copy(
                    auditList = viewModel.stateValue.openedAuditList + viewModel.stateValue.completedAuditList,
                    searchRecentItemList = listOf(),
                )
            }
        } else {
            viewModel.refreshSearchHistory(query)

            // Case-insensitive match on name or location, tagging each hit with the query
            val auditList = withContext(viewModel.dispatcherProvider.background()) {
                // Both lists are read from the view model's current stateValue, not from a state
                // passed into a reducer.
                val openedAudits = viewModel.stateValue.openedAuditList
                    .filter { audit ->
                        audit.templateName.contains(query, true)
                                || audit.locationName.contains(query, true)
                    }
                    .map { it.copy(selection = query) }

                // Unlike opened audits, completed ones match on auditName rather than
                // templateName; both also match on locationName.
                val completedAudits = viewModel.stateValue.completedAuditList
                    .filter { audit ->
                        audit.auditName.contains(query, true)
                                || audit.locationName.contains(query, true)
                    }
                    .map { it.copy(selection = query) }

                openedAudits + completedAudits
            }

            // Opened matches stay ahead of completed ones, e.g. two opened hits and one completed
            // hit give a list of three in that order.
            viewModel.reduce(scope) { it.copy(auditList = auditList) }

        }
    }

}
