/*
 * Saves the new title for the check list whose id is lastRenamedCheckListId in the view model's
 * current state, then calls makeAuditAsChanged with the state's auditInfoId.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListsViewModelOnNewCheckListTitleClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel,
    private val newTitle: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.siteAuditInteractor.updateAuditCheckList(viewModel.stateValue.lastRenamedCheckListId, newTitle)
        viewModel.siteAuditInteractor.makeAuditAsChanged(viewModel.stateValue.auditInfoId)
    }
}
