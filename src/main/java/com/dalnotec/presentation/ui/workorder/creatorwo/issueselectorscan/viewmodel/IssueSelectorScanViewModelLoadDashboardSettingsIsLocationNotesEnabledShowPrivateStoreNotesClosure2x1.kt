/*
 * Suspend lambda that returns whether scmUserAccess reports the SHOW_PRIVATE_STORE_NOTES app
 * setting as enabled for the captured setupId; the CoroutineScope argument is not used, and the
 * result comes straight from that one call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelLoadDashboardSettingsIsLocationNotesEnabledShowPrivateStoreNotesClosure2x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val setupId: Int
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(p1: CoroutineScope): Boolean =
        viewModel.scmUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.SHOW_PRIVATE_STORE_NOTES)
}
