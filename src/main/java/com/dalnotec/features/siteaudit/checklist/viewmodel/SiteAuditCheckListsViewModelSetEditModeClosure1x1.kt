/*
 * A state reducer that replaces the area list, the edit-mode flag and the edit menu icon in one
 * copy, so the three values always change together in a single state update.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.features.siteaudit.checklist.model.AuditAreaUi

class SiteAuditCheckListsViewModelSetEditModeClosure1x1(
    private val updatedAreas: List<AuditAreaUi>,
    private val newEditMode: Boolean,
    private val editActionMenuIcon: Int
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(
        areas = updatedAreas,
        isEditMode = newEditMode,
        editActionMenuIcon = editActionMenuIcon
    )
}
