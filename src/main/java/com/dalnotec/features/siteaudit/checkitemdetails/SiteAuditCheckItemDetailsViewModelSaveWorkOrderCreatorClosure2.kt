/*
 * Reduces the view state by returning a copy in which only workOrderCreator is replaced by the
 * captured creator, so every other field carries over unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

class SiteAuditCheckItemDetailsViewModelSaveWorkOrderCreatorClosure2(private val workOrderCreator: WorkOrderCreator) : (@JvmSuppressWildcards SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(currentState: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {
        return currentState.copy(workOrderCreator = workOrderCreator)
    }
}
