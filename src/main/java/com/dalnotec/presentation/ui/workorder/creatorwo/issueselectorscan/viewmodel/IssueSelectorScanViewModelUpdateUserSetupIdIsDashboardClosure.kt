/*
 * Suspending block that asks the view model's scmUserAccess whether the DASHBOARD feature is
 * enabled and returns that answer as is, so each invocation repeats the query.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelUpdateUserSetupIdIsDashboardClosure(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD)
    }
}
