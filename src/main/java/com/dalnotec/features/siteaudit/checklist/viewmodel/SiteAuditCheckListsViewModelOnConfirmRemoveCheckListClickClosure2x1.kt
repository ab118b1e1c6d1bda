/*
 * Suspending block that asks the view model's site audit interactor to remove the check list with
 * the captured id, passing setCurrentDate()'s result as the second argument.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.features.siteaudit.tools.setCurrentDate
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckListsViewModelOnConfirmRemoveCheckListClickClosure2x1(
    private val viewModel: SiteAuditCheckListsViewModel,
    private val checkListId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.siteAuditInteractor.removeAuditCheckList(checkListId, setCurrentDate())
    }
}
