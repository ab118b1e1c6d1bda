/*
 * Loads the changed flag for the audit id in the current view state by taking just the first value
 * of the interactor's flow.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the current audit-changed flag using the interactor's subscription.
 */
internal class SiteAuditCheckListsViewModelOnBackPressedIsAuditChangedClosure2x2(
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The audit id is read from stateValue at call time, so it reflects the state when invoked
     * rather than when constructed.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.siteAuditInteractor.subscribeOnDateChangeFlag(viewModel.stateValue.auditInfoId)
            .first()
    }

}
