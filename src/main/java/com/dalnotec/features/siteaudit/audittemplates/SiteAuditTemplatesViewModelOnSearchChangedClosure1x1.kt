/*
 * Reducer that applies a search result. It clears the loading flag and replaces only the filtered
 * template list with the given results.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModel.ViewState
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate

internal class SiteAuditTemplatesViewModelOnSearchChangedClosure1x1(
    private val viewModel: SiteAuditTemplatesViewModel,
    private val searchResultTemplatesUi: List<AuditInfoTemplate>
) : (ViewState) -> ViewState {

    /**
     * auditTemplates is read from the view model's current stateValue rather than from oldState.
     */
    override fun invoke(oldState: ViewState): ViewState =
        oldState.copy(isLoading = false, auditTemplates = viewModel.stateValue.auditTemplates,
            auditTemplatesFiltered = searchResultTemplatesUi)
}
