/*
 * Puts a prepared template list into both templates and templatesFiltered of a ViewState and
 * stores minSortOrderValue, keeping the other fields.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi

internal class SiteAuditCheckListTemplatesViewModelOnNewCheckListTitleClosure1x1(private val newTemplatesUi: List<AuditCheckListTemplateUi>,
                                         private val minSortOrderValue: Int) :
        (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // Both fields get the same list instance, so any active filter is discarded.
        return state.copy(templates = newTemplatesUi,
                templatesFiltered = newTemplatesUi,
                minSortOrderValue = minSortOrderValue)
    }
}
