package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsAlwaysShowLocationNotesSettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The receiver scope is unused; the class implements the suspend function type so it can be
     * passed where a suspend CoroutineScope block returning Boolean is expected.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            // A null setup falls back to the user-level overload, so the answer then does not
            // depend on any setup; a zero setup still takes the setup-specific branch.
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(
                setupId,
                AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES
            )
        }
}
