/*
 * Suspend callable that, on the given scope, runs the view model's reduce with a reducer built
 * from the completed audit list and the view model.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelGetCompletedAuditListClosure2x2x1(
    private val viewModel: MainSiteAuditViewModel,
    private val completedAuditList: List<SiteAuditUi.CompletedAuditUi>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Running inside with(viewModel) lets reduce resolve against the view model as its
        // receiver.
        with(viewModel) {
            scope.reduce(MainSiteAuditViewModelGetCompletedAuditListClosure2x2x1x1(completedAuditList, viewModel))
        }
    }
}
