/*
 * Converts stored app confirmation settings into the domain AppConfirmSettings model by copying
 * each flag by name.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.domain.logic.user.model.AppConfirmSettings

/**
 * Has no fields, so one instance gives the same result for the same input however often it is
 * called.
 */
internal class AppConfirmSettingsMapper {

    /**
     * Named arguments tie each source flag to the target parameter of the same name, so reordering
     * the constructor's parameters cannot silently swap two flags. A setting added to
     * AppConfirmSettings needs a matching line here unless the constructor gives it a default
     * value, or this call stops compiling.
     */
    fun map(model: AppConfirmSettingsData) = AppConfirmSettings(
        isShowRecipients = model.isShowRecipients,
        isAddCopyRecipient = model.isAddCopyRecipient,
        isDeleteCopyRecipients = model.isDeleteCopyRecipients,
        isEmptyProviderEmailNotification = model.isEmptyProviderEmailNotification,
        isEnableAdditionalCodes = model.isEnableAdditionalCodes,
        isChangeableGlCode = model.isChangeableGlCode,
        isEnableWo = model.isEnableWo,
        isChangeableCategory = model.isChangeableCategory,
        isChangeablePriority = model.isChangeablePriority,
        isChangeablePrioritySetDefault = model.isChangeablePrioritySetDefault,
        isChangeableNte = model.isChangeableNte,
        isAllowChangeableCurrency = model.isAllowChangeableCurrency,
        isChangeableScheduledDate = model.isChangeableScheduledDate,
        isChangeableProvider = model.isChangeableProvider,
        isCreateLinkedRequest = model.isCreateLinkedRequest,
        isAvoidDispatching = model.isAvoidDispatching,
        isEnablePo = model.isEnablePo,
        isRequirePo = model.isRequirePo,
        isEnableLabels = model.isEnableLabels,
        isLabelsAsSelectOnly = model.isLabelsAsSelectOnly,
        isEditWeatherType = model.isEditWeatherType
    )
}
