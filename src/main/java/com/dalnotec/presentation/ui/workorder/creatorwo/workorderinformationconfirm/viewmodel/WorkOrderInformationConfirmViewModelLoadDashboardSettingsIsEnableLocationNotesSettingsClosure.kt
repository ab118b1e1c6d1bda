package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams

import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsEnableLocationNotesSettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.ENABLE_LOCATION_NOTES)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_LOCATION_NOTES)
        }
}
