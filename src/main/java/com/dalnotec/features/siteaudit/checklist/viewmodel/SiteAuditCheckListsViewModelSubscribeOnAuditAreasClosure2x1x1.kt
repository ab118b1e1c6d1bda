/*
 * A state reducer that replaces the area list with UI models mapped from the given AuditArea list
 * and stores the supplied minSortOrderValue.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea

class SiteAuditCheckListsViewModelSubscribeOnAuditAreasClosure2x1x1(
    private val areas: List<AuditArea>,
    private val minSortOrderValue: Int,
    private val model: SiteAuditCheckListsViewModel
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    /**
     * The edit-mode flag for each mapping comes from model.stateValue rather than from the
     * incoming state, and is read once per area during this call.
     */
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(
        areas = areas.map { area ->
            model.auditAreaUiMapper.map(
                area,
                model.stateValue.isEditMode
            )
        },
        minSortOrderValue = minSortOrderValue
    )
}
