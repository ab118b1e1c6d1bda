/*
 * Answers a yes-or-no settings query for one setup. It loads all three settings parts once through
 * GetAllDashboardSettingsUseCase, which already supplies defaults for missing parts, so this use
 * case never sees a null part. It then returns the single switch that the requested
 * AppSettingParams value names.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase

/**
 * Reads one switch of a setup's settings (app, confirm or note settings).
 */
class AppSettingsUseCase(
    private val getAllDashboardSettingsUseCase: GetAllDashboardSettingsUseCase
) : UseCase<AppSettingsUseCase.Params, Boolean> {

    /**
     * A null setupId means the user's own dashboard, because GetAllDashboardSettingsUseCase falls
     * back to userRepository.getDashboardId().
     */
    data class Params(
        val setupId: Int?,
        val setting: AppSettingParams
    )

    override suspend fun execute(params: Params): Boolean {
        /**
         * Example: with setupId null, a dashboard id of 12 and no confirm settings stored for 12,
         * the confirm part is the all-false default, so CHANGEABLE_NTE returns false.
         */
        val settings = getAllDashboardSettingsUseCase(params.setupId)
        val app = settings.appSettings
        val confirm = settings.appConfirmSettings
        val note = settings.noteSettings
        /**
         * The when has no else branch, so it compiles only while every AppSettingParams value has
         * a branch; a newly added value must be mapped here.
         */
        return when (params.setting) {
            AppSettingParams.ASSET_FIRST_WORK_ORDER_CREATION -> app.isAssetFirstWorkOrderCreation
            AppSettingParams.TURN_OFF_DESCRIPTION -> app.isTurnOffDescription
            AppSettingParams.ENABLE_LOCATION_NOTES -> app.isEnableLocationNotes
            AppSettingParams.SHOW_PRIVATE_STORE_NOTES -> app.isShowPrivateStoreNotes
            AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES -> app.isAlwaysShowLocationNotes
            AppSettingParams.HIDE_PRIORITY -> app.isHidePriority
            // This is the one app-settings switch whose field lacks the is prefix.
            AppSettingParams.SHOW_PROVIDER_PHOME_NUMBER -> app.showProviderPhoneNumber
            AppSettingParams.SHOW_RECIPIENTS -> confirm.isShowRecipients
            AppSettingParams.ADD_COPY_RECIPIENTS -> confirm.isAddCopyRecipient
            AppSettingParams.DELETE_COPY_RECIPIENTS -> confirm.isDeleteCopyRecipients
            AppSettingParams.EMPTY_PROVIDER_EMAIL_NOTIFICATION -> confirm.isEmptyProviderEmailNotification
            AppSettingParams.ENABLE_ADDITIONAL_CODES -> confirm.isEnableAdditionalCodes
            AppSettingParams.ENABLE_CHANGEABLE_GL_CODE -> confirm.isChangeableGlCode
            AppSettingParams.ENABLE_WO -> confirm.isEnableWo
            AppSettingParams.CHANGEABLE_CATEGORY -> confirm.isChangeableCategory
            AppSettingParams.CHANGEABLE_PRIORITY -> confirm.isChangeablePriority
            AppSettingParams.CHANGEABLE_PRIORITY_SET_DEFAULT -> confirm.isChangeablePrioritySetDefault
            AppSettingParams.CHANGEABLE_NTE -> confirm.isChangeableNte
            AppSettingParams.ALLOW_CHANGEABLE_CURRENCY -> confirm.isAllowChangeableCurrency
            AppSettingParams.CHANGEABLE_SCHEDULED_DATE -> confirm.isChangeableScheduledDate
            AppSettingParams.CHANGEABLE_PROVIDER -> confirm.isChangeableProvider
            AppSettingParams.CREATE_LINKED_REQUEST -> confirm.isCreateLinkedRequest
            AppSettingParams.AVOID_DISPATCHING -> confirm.isAvoidDispatching
            AppSettingParams.ENABLE_PO -> confirm.isEnablePo
            AppSettingParams.REQUIRE_PO -> confirm.isRequirePo
            AppSettingParams.ENABLE_LABELS -> confirm.isEnableLabels
            AppSettingParams.LABELS_AS_SELECT_ONLY -> confirm.isLabelsAsSelectOnly
            AppSettingParams.EDIT_WEATHER_TYPE -> confirm.isEditWeatherType
            // The MASK entries read the setup's note settings, not the user permission of the same
            // name that UserPermissionsUseCase checks.
            AppSettingParams.MASK_EMAIL -> note.isMaskEmail
            AppSettingParams.MASK_PHONE -> note.isMaskPhone
            AppSettingParams.MASK_MONEY -> note.isMaskMoney
        }
    }
}
