/*
 * Returns whether scmUserAccess reports the DASHBOARD_SETTINGS_2_MOBILE feature as enabled; unlike
 * the app-setting check, no setup id is passed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelLoadDashboardSettingsIsDashboardsFeatureFlagClosure2x1(
    private val model: SupplyCreateWorkOrderViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The answer comes from the view model's scmUserAccess at the time of the call.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.scmUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)
}
