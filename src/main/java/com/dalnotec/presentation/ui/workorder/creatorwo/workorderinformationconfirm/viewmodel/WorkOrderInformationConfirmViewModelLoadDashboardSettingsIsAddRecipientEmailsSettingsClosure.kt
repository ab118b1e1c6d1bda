package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsAddRecipientEmailsSettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Implementing the suspend function type lets this class stand in for a lambda; the given
     * scope is never used.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            // With no setup the user-wide copy recipients setting is read; any non-null id,
            // including zero, uses the setup-specific overload instead.
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.ADD_COPY_RECIPIENTS)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ADD_COPY_RECIPIENTS)
        }
}
