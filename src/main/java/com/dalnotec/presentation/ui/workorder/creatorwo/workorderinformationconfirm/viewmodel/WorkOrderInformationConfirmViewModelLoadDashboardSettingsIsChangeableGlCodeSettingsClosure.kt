package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

// Checks the setting for the given setup, or for the current user when no setup is given.
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsChangeableGlCodeSettingsClosure(
    private val setupId: Int?,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The scope argument is unused; each call asks the view model's user access again rather than
     * caching the answer.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        when (setupId) {
            // Without a setup the user-wide changeable GL code setting applies; a non-null id
            // checks that setup's value instead.
            null -> viewModel.scmUserAccess.isAppSettingsEnabled(AppSettingParams.ENABLE_CHANGEABLE_GL_CODE)
            else -> viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_CHANGEABLE_GL_CODE)
        }
}
