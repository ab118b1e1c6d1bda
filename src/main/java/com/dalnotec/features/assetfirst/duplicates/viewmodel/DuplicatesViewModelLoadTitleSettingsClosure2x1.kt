/*
 * Suspend block that reads the custom duplicate message app setting through the view model's
 * ScmUserAccess. It returns that setting only when it comes back as the CustomDuplicateMessage
 * subtype.
 */
package com.dalnotec.features.assetfirst.duplicates.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue

import kotlinx.coroutines.CoroutineScope

internal class DuplicatesViewModelLoadTitleSettingsClosure2x1(
    private val viewModel: DuplicatesViewModel
) : suspend (CoroutineScope) -> AppSettingWithValue.CustomDuplicateMessage? {
    override suspend fun invoke(scope: CoroutineScope): AppSettingWithValue.CustomDuplicateMessage? {
        // Dashboard-specific setting when a dashboard is selected, the general one otherwise
        val value = if (viewModel.createWorkOrderParams.dashboard != null) {
            viewModel.scmUserAccess.getAppSettingsValue(
                viewModel.createWorkOrderParams.dashboard.id,
                AppSettingWithValueParams.CUSTOM_DUPLICATE_MESSAGE
            )
        } else {
            viewModel.scmUserAccess.getAppSettingsValue(AppSettingWithValueParams.CUSTOM_DUPLICATE_MESSAGE)
        }
        // The safe cast returns null for a null result or any other setting subtype instead of
        // throwing.
        return value as? AppSettingWithValue.CustomDuplicateMessage
    }
}
