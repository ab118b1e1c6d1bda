/*
 * Builds a state transform that clears isLoading and puts the given templates list into both
 * templates and templatesFiltered.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModel.ViewState
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

internal class SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure2x4x1(
    private val templatesUi: List<AuditCheckItemTemplateUi>) : (ViewState) -> ViewState {

    override fun invoke(oldState: ViewState): ViewState {
        // Both fields get the same list, so the filtered view starts out showing every loaded
        // template.
        return oldState.copy(
            isLoading = false,
            templates = templatesUi,
            templatesFiltered = templatesUi)
    }
}
