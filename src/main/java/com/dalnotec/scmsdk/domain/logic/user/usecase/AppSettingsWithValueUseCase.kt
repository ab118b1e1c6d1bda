/*
 * Returns one non-boolean app setting of a setup, wrapped in the AppSettingWithValue subtype that
 * matches the request.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingWithValueParams
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Reads one valued app setting of a setup (the user's own dashboard when no setup id is given).
 */
class AppSettingsWithValueUseCase(
    private val userRepository: UserRepository,
    private val getDefaultAppSettingsUseCase: GetDefaultAppSettingsUseCase
) : UseCase<AppSettingsWithValueUseCase.Params, AppSettingWithValue> {

    /**
     * A null setupId selects the dashboard id stored in the user repository.
     */
    data class Params(
        val setupId: Int?,
        val setting: AppSettingWithValueParams
    )

    override suspend fun execute(params: Params): AppSettingWithValue {
        val setupId = params.setupId ?: userRepository.getDashboardId()
        /**
         * Only the app-settings part is loaded, and when the setup has none stored, the values
         * come from GetDefaultAppSettingsUseCase.
         */
        val settings = userRepository.getAppSettingsById(setupId) ?: getDefaultAppSettingsUseCase(Unit)
        /**
         * The when has no else branch, so every AppSettingWithValueParams value needs a branch
         * here; the two message branches pass a null message through unchanged.
         */
        return when (params.setting) {
            AppSettingWithValueParams.DAYS_OF_HISTORY_TO_DISPLAY ->
                AppSettingWithValue.DaysOfHistoryToDisplay(settings.daysOfHistoryToDisplay)
            AppSettingWithValueParams.CONFIRMATION_MESSAGE ->
                AppSettingWithValue.ConfirmationMessage(settings.confirmationMessage)
            AppSettingWithValueParams.CUSTOM_DUPLICATE_MESSAGE ->
                AppSettingWithValue.CustomDuplicateMessage(settings.customDuplicateMessage)
        }
    }
}
