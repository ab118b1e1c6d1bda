/*
 * Fetches the custom duplicate-message app setting, scoping the lookup to a dashboard only when
 * the given id is positive; a null result is returned as it is.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import kotlinx.coroutines.CoroutineScope

internal class DuplicatesAndRecallWorkOrdersViewModelFetchCustomDuplicateTitleSettingsClosure(
    private val defaultDashboardId: Int,
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel
) : suspend (CoroutineScope) -> AppSettingWithValue? {

    override suspend fun invoke(scope: CoroutineScope): AppSettingWithValue? =
        if (defaultDashboardId > 0) {
            viewModel.scUserAccess.getAppSettingsValue(defaultDashboardId, AppSettingWithValueParams.CUSTOM_DUPLICATE_MESSAGE)
        } else {
            viewModel.scUserAccess.getAppSettingsValue(AppSettingWithValueParams.CUSTOM_DUPLICATE_MESSAGE)
        }
}
