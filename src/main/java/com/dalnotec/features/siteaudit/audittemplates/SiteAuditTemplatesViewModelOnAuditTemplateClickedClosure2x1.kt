/*
 * Reducer that stores the clicked template in the view state's auditTemplate field.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.features.siteaudit.audittemplates.SiteAuditTemplatesViewModel.ViewState
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate

internal class SiteAuditTemplatesViewModelOnAuditTemplateClickedClosure2x1(
    private val auditTemplate: AuditInfoTemplate
) : (ViewState) -> ViewState {

    /**
     * Only auditTemplate changes; isLoading and both template lists are kept from oldState.
     */
    override fun invoke(oldState: ViewState): ViewState =
        oldState.copy(
            auditTemplate = auditTemplate
        )
}
