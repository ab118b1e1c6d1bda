package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.AppConfirmSettingsRemote
import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class AppConfirmSettingsRemoteMapper {

    /**
     * Every flag in the remote model may be absent, and a missing flag becomes false, so an
     * omitted setting reads as disabled. setupId is passed through without a default, so its
     * nullability follows the two models.
     */
    fun map(model: AppConfirmSettingsRemote): AppConfirmSettingsData {
        // Adding a setting needs an entry here as well as in both models; a flag left out keeps
        // whatever default the data class gives it.
        return AppConfirmSettingsData(
            setupId = model.setupId,
            showRecipients = model.showRecipients.orFalse(),
            addCopyRecipient = model.addCopyRecipient.orFalse(),
            deleteCopyRecipients = model.deleteCopyRecipients.orFalse(),
            emptyProviderEmailNotification = model.emptyProviderEmailNotification.orFalse(),
            enableAdditionalCodes = model.enableAdditionalCodes.orFalse(),
            changeableGlCode = model.changeableGlCode.orFalse(),
            enableWO = model.enableWO.orFalse(),
            changeableCategory = model.changeableCategory.orFalse(),
            changeablePriority = model.changeablePriority.orFalse(),
            changeablePrioritySetDefault = model.changeablePrioritySetDefault.orFalse(),
            changeableNte = model.changeableNte.orFalse(),
            allowChangeableCurrency = model.allowChangeableCurrency.orFalse(),
            changeableScheduledDate = model.changeableScheduledDate.orFalse(),
            changeableProvider = model.changeableProvider.orFalse(),
            createLinkedRequest = model.createLinkedRequest.orFalse(),
            avoidDispatching = model.avoidDispatching.orFalse(),
            enablePO = model.enablePO.orFalse(),
            requirePO = model.requirePO.orFalse(),
            enableLabels = model.enableLabels.orFalse(),
            labelsAsSelectOnly = model.labelsAsSelectOnly.orFalse(),
            editWeatherType = model.editWeatherType.orFalse()
        )
    }
}
