/*
 * Builds a state reducer that runs once templates have been fetched: it clears the loading flag
 * and stores the fetched list.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModel.ViewState
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate

internal class SiteAuditTemplatesViewModelGetAuditTemplatesClosure2x3x1(
    private val templates: List<AuditInfoTemplate>
) : (ViewState) -> ViewState {
    /**
     * The filtered list is set to the full list, so no search filter applies right after a load.
     */
    override fun invoke(oldState: ViewState): ViewState =
        oldState.copy(isLoading = false, auditTemplates = templates, auditTemplatesFiltered = templates)
}
