/*
 * Turns the remote app confirmation settings into AppConfirmSettingsData in one pass. It keeps no
 * state, so one instance can map any number of responses.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.AppConfirmSettingsRemote
import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class AppConfirmSettingsRemoteMapper {

    /**
     * Keeps setupId exactly as received and sends each of the other twenty-one remote flags
     * through orFalse before storing it under an is-prefixed name. The acronyms change case on the
     * way, so enableWO, enablePO and requirePO become isEnableWo, isEnablePo and isRequirePo. A
     * new remote flag needs its own line here, because nothing copies fields automatically.
     */
    fun map(model: AppConfirmSettingsRemote): AppConfirmSettingsData {
        return AppConfirmSettingsData(
            setupId = model.setupId,
            isShowRecipients = model.showRecipients.orFalse(),
            isAddCopyRecipient = model.addCopyRecipient.orFalse(),
            isDeleteCopyRecipients = model.deleteCopyRecipients.orFalse(),
            isEmptyProviderEmailNotification = model.emptyProviderEmailNotification.orFalse(),
            isEnableAdditionalCodes = model.enableAdditionalCodes.orFalse(),
            isChangeableGlCode = model.changeableGlCode.orFalse(),
            isEnableWo = model.enableWO.orFalse(),
            isChangeableCategory = model.changeableCategory.orFalse(),
            isChangeablePriority = model.changeablePriority.orFalse(),
            isChangeablePrioritySetDefault = model.changeablePrioritySetDefault.orFalse(),
            isChangeableNte = model.changeableNte.orFalse(),
            isAllowChangeableCurrency = model.allowChangeableCurrency.orFalse(),
            isChangeableScheduledDate = model.changeableScheduledDate.orFalse(),
            isChangeableProvider = model.changeableProvider.orFalse(),
            isCreateLinkedRequest = model.createLinkedRequest.orFalse(),
            isAvoidDispatching = model.avoidDispatching.orFalse(),
            isEnablePo = model.enablePO.orFalse(),
            isRequirePo = model.requirePO.orFalse(),
            isEnableLabels = model.enableLabels.orFalse(),
            isLabelsAsSelectOnly = model.labelsAsSelectOnly.orFalse(),
            isEditWeatherType = model.editWeatherType.orFalse()
        )
    }
}
