/*
 * Clears isSelected on every template in the view model's current state and shows the supplied
 * list as templatesFiltered.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.checklisttemplates.SiteAuditCheckListTemplatesViewModel.ViewState
import com.dalnotec.features.siteaudit.checklisttemplates.model.AuditCheckListTemplateUi

internal class SiteAuditCheckListTemplatesViewModelOnSearchChangedClosure1x1(val model: SiteAuditCheckListTemplatesViewModel,
                                val newTemplatesUi: List<AuditCheckListTemplateUi>) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        // Reads model.stateValue, not the state argument, so templates come from the view model's
        // stored state.
        val templates = model.stateValue.templates.map {
            it.copy(isSelected = false)
        }
        return state.copy(templates =  templates, templatesFiltered = newTemplatesUi)
    }
}
