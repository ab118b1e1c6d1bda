/*
 * Copies the app confirmation settings between the database row and the data model, value for
 * value, in both directions. Both calls pass arguments by position, so each list must follow its
 * target constructor's parameter order.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.db.AppConfirmSettingsLocal

class AppConfirmSettingsLocalMapper {

    /**
     * The row's id goes into the data model's first slot, which mapDataToLocal reads back as
     * setupId. If two neighbouring flags share a type, swapping them here still compiles but
     * exchanges their values.
     */
    fun map(model: AppConfirmSettingsLocal): AppConfirmSettingsData =
        AppConfirmSettingsData(
            model.id,
            model.isShowRecipients,
            model.isAddCopyRecipient,
            model.isDeleteCopyRecipients,
            model.isEmptyProviderEmailNotification,
            model.isEnableAdditionalCodes,
            model.isChangeableGlCode,
            model.isEnableWo,
            model.isChangeableCategory,
            model.isChangeablePriority,
            model.isChangeablePrioritySetDefault,
            model.isChangeableNte,
            model.isAllowChangeableCurrency,
            model.isChangeableScheduledDate,
            model.isChangeableProvider,
            model.isCreateLinkedRequest,
            model.isAvoidDispatching,
            model.isEnablePo,
            model.isRequirePo,
            model.isEnableLabels,
            model.isLabelsAsSelectOnly,
            model.isEditWeatherType
        )

    /**
     * Mirrors map with the same flag order, so a flag added to either class needs an argument in
     * both calls at the matching position.
     */
    fun mapDataToLocal(model: AppConfirmSettingsData): AppConfirmSettingsLocal =
        AppConfirmSettingsLocal(
            model.setupId,
            model.isShowRecipients,
            model.isAddCopyRecipient,
            model.isDeleteCopyRecipients,
            model.isEmptyProviderEmailNotification,
            model.isEnableAdditionalCodes,
            model.isChangeableGlCode,
            model.isEnableWo,
            model.isChangeableCategory,
            model.isChangeablePriority,
            model.isChangeablePrioritySetDefault,
            model.isChangeableNte,
            model.isAllowChangeableCurrency,
            model.isChangeableScheduledDate,
            model.isChangeableProvider,
            model.isCreateLinkedRequest,
            model.isAvoidDispatching,
            model.isEnablePo,
            model.isRequirePo,
            model.isEnableLabels,
            model.isLabelsAsSelectOnly,
            model.isEditWeatherType
        )
}
