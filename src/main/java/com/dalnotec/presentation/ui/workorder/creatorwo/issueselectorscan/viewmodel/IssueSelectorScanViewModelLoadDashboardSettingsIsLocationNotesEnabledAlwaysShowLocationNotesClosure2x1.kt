/*
 * Suspend lambda that returns whether scmUserAccess reports the ALWAYS_SHOW_LOCATION_NOTES app
 * setting as enabled for the captured setupId; the CoroutineScope argument is not used, and the
 * result comes straight from that one call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadDashboardSettingsIsLocationNotesEnabledAlwaysShowLocationNotesClosure2x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val setupId: Int
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(p1: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES)
}
