/*
 * Holds the twenty-one confirm-setting switches of one setup; AppSettingsUseCase maps each
 * confirm-related AppSettingParams value to one of them.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

/**
 * Field order matters: GetDefaultAppConfirmSettingsUseCase passes every value by position, so a
 * new field also needs one more argument there.
 */
data class AppConfirmSettings(
    val isShowRecipients: Boolean,
    val isAddCopyRecipient: Boolean,
    val isDeleteCopyRecipients: Boolean,
    val isEmptyProviderEmailNotification: Boolean,
    val isEnableAdditionalCodes: Boolean,
    val isChangeableGlCode: Boolean,
    val isEnableWo: Boolean,
    val isChangeableCategory: Boolean,
    val isChangeablePriority: Boolean,
    val isChangeablePrioritySetDefault: Boolean,
    val isChangeableNte: Boolean,
    val isAllowChangeableCurrency: Boolean,
    val isChangeableScheduledDate: Boolean,
    val isChangeableProvider: Boolean,
    val isCreateLinkedRequest: Boolean,
    val isAvoidDispatching: Boolean,
    val isEnablePo: Boolean,
    val isRequirePo: Boolean,
    val isEnableLabels: Boolean,
    val isLabelsAsSelectOnly: Boolean,
    val isEditWeatherType: Boolean
)
