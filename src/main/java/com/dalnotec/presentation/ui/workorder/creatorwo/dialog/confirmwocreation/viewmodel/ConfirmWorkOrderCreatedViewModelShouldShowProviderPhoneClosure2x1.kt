/*
 * A suspend function object that decides whether to show the provider phone number, checking the
 * dashboards feature flag and then an app setting through the view model's scUserAccess.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class ConfirmWorkOrderCreatedViewModelShouldShowProviderPhoneClosure2x1(
    private val viewModel: ConfirmWorkOrderCreatedViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The app setting is only consulted when the dashboards feature is enabled
        if (!viewModel.scUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)) {
            return false
        }
        // This line is reached only with the flag on, so the overall result is true only when both
        // the flag and SHOW_PROVIDER_PHOME_NUMBER are enabled.
        return viewModel.scUserAccess.isAppSettingsEnabled(AppSettingParams.SHOW_PROVIDER_PHOME_NUMBER)
    }
}
