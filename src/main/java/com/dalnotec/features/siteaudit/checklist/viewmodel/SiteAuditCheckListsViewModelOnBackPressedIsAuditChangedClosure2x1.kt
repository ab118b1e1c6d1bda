/*
 * Reads the changed flag once by subscribing to the interactor's flow for the audit id in the
 * current state and keeping only its first value.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Retrieves the current audit-changed flag via the interactor.
 */
internal class SiteAuditCheckListsViewModelOnBackPressedIsAuditChangedClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // first() suspends until the flow emits and throws if the flow completes without a value.
        return viewModel.siteAuditInteractor.subscribeOnDateChangeFlag(viewModel.stateValue.auditInfoId)
            .first()
    }

}
