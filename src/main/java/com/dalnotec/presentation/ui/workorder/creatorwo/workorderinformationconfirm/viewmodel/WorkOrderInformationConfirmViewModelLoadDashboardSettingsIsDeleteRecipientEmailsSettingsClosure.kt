package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsDeleteRecipientEmailsSettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is unused; each call returns a fresh answer from the view model's user
     * access.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            // Null means no setup, so the user-wide delete copy recipients setting is read; any
            // non-null id uses the setup-specific overload.
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.DELETE_COPY_RECIPIENTS)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.DELETE_COPY_RECIPIENTS)
        }
}
