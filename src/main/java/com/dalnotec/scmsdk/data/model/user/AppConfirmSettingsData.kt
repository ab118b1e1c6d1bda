/*
 * Holds a numeric setup id and twenty-one boolean switches as one immutable value, which the data
 * class compares, hashes and copies field by field.
 */
package com.dalnotec.scmsdk.data.model.user

data class AppConfirmSettingsData (
    val setupId: Int,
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
