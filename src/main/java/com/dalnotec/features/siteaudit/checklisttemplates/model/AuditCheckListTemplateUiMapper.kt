/*
 * Turns an SDK checklist template into its display model, widening the id to Long; each result
 * starts unselected, so any selection must be applied after mapping.
 */
package com.dalnotec.features.siteaudit.checklisttemplates.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate

import javax.inject.Inject

class AuditCheckListTemplateUiMapper @Inject constructor() {

    fun map(model: AuditCheckListTemplate) = AuditCheckListTemplateUi(
        id = model.id.toLong(),
        name = model.name,
        sortOrder = model.sortOrder,
        isSelected = false
    )
}
