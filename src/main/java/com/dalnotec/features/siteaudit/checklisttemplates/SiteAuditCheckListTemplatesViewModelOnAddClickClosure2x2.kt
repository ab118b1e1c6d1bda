/*
 * Copies every selected template into the view model's area: one audit checklist per template,
 * then its stored item templates as check items under the new checklist id.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.features.siteaudit.tools.setCurrentDate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListTemplatesViewModelOnAddClickClosure2x2(val model: SiteAuditCheckListTemplatesViewModel) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val selectedCheckListUi = model.stateValue.templates.filter { it.isSelected }

        for (checkListUi in selectedCheckListUi) {

            // Its returned id links the items created below.
            val checkListId = model.siteAuditInteractor.createAuditCheckList(model.areaId,
                    checkListUi.name,
                    checkListUi.sortOrder)

            // A template id missing from checkItemTemplates creates an empty checklist;
            // setCurrentDate() is called once per item.
            model.stateValue.checkItemTemplates[checkListUi.id]?.forEach {
                model.siteAuditInteractor.createAuditCheckItem(checkListId,
                        it.name,
                        it.ratingSystem,
                        it.description,
                        it.range,
                        it.passThreshold,
                        setCurrentDate())
            }
        }
    }
}
