/*
 * A suspend function object that reports whether DASHBOARD_SETTINGS_2_MOBILE is enabled, reading
 * scUserAccess through the bound view model; its scope argument is unused.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class ConfirmWorkOrderCreatedViewModelIsDashboardsFeatureFlagClosure2x1(
    private val viewModel: ConfirmWorkOrderCreatedViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.scUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)
}
