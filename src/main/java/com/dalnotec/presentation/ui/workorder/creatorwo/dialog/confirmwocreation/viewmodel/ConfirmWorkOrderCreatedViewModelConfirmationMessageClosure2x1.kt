/*
 * A suspend function object bound to a view model that looks up the confirmation-message app
 * setting for the view model's setup ID and returns its text; the scope argument is not used.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue

import kotlinx.coroutines.CoroutineScope

internal class ConfirmWorkOrderCreatedViewModelConfirmationMessageClosure2x1(
    private val viewModel: ConfirmWorkOrderCreatedViewModel
) : suspend (CoroutineScope) -> String {

    /**
     * If the lookup yields something other than the ConfirmationMessage variant, the safe cast
     * gives null and the result falls back to an empty string, so callers always receive a
     * non-null String.
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        (viewModel.scUserAccess.getAppSettingsValue(
            viewModel.confirmWorkOrderParams.setupId,
            AppSettingWithValueParams.CONFIRMATION_MESSAGE
        ) as? AppSettingWithValue.ConfirmationMessage)?.confirmationMessage ?: ""
}
