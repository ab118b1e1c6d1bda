/*
 * Suspending block that calls makeAuditAsChanged for the auditInfoId held in the view model's
 * state at the moment it runs.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListsViewModelOnRemoveCheckListClickClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.siteAuditInteractor.makeAuditAsChanged(viewModel.stateValue.auditInfoId)
    }
}
