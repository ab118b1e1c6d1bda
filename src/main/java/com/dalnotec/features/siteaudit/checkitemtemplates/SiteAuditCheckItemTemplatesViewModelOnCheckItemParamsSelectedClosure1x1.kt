/*
 * Builds a state transform that replaces both templates and templatesFiltered with the same new
 * list and keeps isLoading and every other field as it was, so an earlier search no longer narrows
 * templatesFiltered.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.SiteAuditCheckItemTemplatesViewModel.ViewState
import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

internal class SiteAuditCheckItemTemplatesViewModelOnCheckItemParamsSelectedClosure1x1(
    private val newTemplatesUi: List<AuditCheckItemTemplateUi>) : (ViewState) -> ViewState {

    override fun invoke(oldState: ViewState): ViewState {
        return oldState.copy(
            templates = newTemplatesUi,
            templatesFiltered = newTemplatesUi)
    }
}
