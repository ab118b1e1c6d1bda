/*
 * Turns the remote dashboard app settings into AppSettingsData field by field, holding no state
 * between calls.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.AppSettingsRemote
import com.dalnotec.scmsdk.data.model.user.AppSettingsData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse
import com.dalnotec.scmsdk.tools.extension.orTrue

internal class AppSettingsRemoteMapper {

    /**
     * setupId, confirmationMessage and customDuplicateMessage pass through untouched, and
     * daysOfHistoryToDisplay goes through orEmpty. Most flags go through orFalse, but
     * showProviderPhoneNumber is the one flag routed through orTrue. It is also the one target
     * name without an is prefix, so it should not be brought in line with the others by accident.
     */
    fun map(model: AppSettingsRemote): AppSettingsData {
        return AppSettingsData(
            setupId = model.setupId,
            isAssetFirstWorkOrderCreation = model.assetFirstWorkOrderCreation.orFalse(),
            confirmationMessage = model.confirmationMessage,
            daysOfHistoryToDisplay = model.daysOfHistoryToDisplay.orEmpty(),
            isAlwaysShowLocationNotes = model.alwaysShowLocationNotes.orFalse(),
            isEnableLocationNotes = model.enableLocationNotes.orFalse(),
            isHidePriority = model.hidePriority.orFalse(),
            isShowPrivateStoreNotes = model.showPrivateStoreNotes.orFalse(),
            isTurnOffDescription = model.turnOffDescription.orFalse(),
            customDuplicateMessage = model.customDuplicateMessage,
            showProviderPhoneNumber = model.showProviderPhoneNumber.orTrue()
        )
    }
}
