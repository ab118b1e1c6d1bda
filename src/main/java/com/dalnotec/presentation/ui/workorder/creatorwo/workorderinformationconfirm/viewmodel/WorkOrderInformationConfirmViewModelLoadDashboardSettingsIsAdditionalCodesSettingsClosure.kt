package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsAdditionalCodesSettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is unused; the result comes from the user access object held by the view
     * model.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            // When no setup is given, the user-wide additional codes setting is read; any non-null
            // id instead selects the per-setup overload.
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.ENABLE_ADDITIONAL_CODES)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_ADDITIONAL_CODES)
        }
}
