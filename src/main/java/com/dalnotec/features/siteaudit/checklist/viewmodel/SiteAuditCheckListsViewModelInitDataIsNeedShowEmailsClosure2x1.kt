/*
 * Wraps one interactor query as a suspending block that the view model can run in a coroutine
 * scope, returning its Boolean result directly.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the interactor whether emails should be shown.
 */
internal class SiteAuditCheckListsViewModelInitDataIsNeedShowEmailsClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.siteAuditInteractor.isNeedShowEmails()
    }

}
