/*
 * Replaces the template lists and checklist titles in a ViewState with values captured at
 * construction, leaving other fields as they were.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi

internal class SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure2x4x1(private val templatesUi: List<AuditCheckListTemplateUi>,
                                   private val checkListTitles: List<String>) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // templatesFiltered is reset to the full list, so any earlier filter is dropped.
        return state.copy(templates = templatesUi,
                templatesFiltered = templatesUi,
                checkListTitles = checkListTitles)
    }
}
