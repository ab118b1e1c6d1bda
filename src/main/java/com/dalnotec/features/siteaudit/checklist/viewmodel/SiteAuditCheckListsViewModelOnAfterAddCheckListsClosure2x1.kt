package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Marks the audit as changed for the current audit ID.
 */
internal class SiteAuditCheckListsViewModelOnAfterAddCheckListsClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The id is read from the current state when invoked, not captured at construction, so a later
     * state change affects it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.siteAuditInteractor.makeAuditAsChanged(viewModel.stateValue.auditInfoId)
    }
}
