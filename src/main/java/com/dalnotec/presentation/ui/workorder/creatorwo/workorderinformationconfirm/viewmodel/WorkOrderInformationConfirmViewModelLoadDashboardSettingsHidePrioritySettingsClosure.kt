package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsHidePrioritySettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope parameter is ignored; only the setup id and the view model's user access decide
     * the result, and each call queries again.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            // Null picks the overload without a setup, meaning the user-wide value for hiding
            // priority rather than one tied to a particular setup.
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.HIDE_PRIORITY)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.HIDE_PRIORITY)
        }
}
