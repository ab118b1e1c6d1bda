/*
 * Converts app settings between the database row and the data model, copying every value by
 * position; the key is named id on the row and setupId in the data model.
 */
package com.dalnotec.scmsdk.data.core.local.mapper

import com.dalnotec.scmsdk.data.model.user.AppSettingsData
import com.dalnotec.scmsdk.db.AppSettingsLocal

class AppSettingsLocalMapper {

    /**
     * Arguments are positional, so this order must track AppSettingsData's constructor;
     * daysOfHistoryToDisplay and the two message values pass through unchanged.
     */
    fun mapLocalToData(model: AppSettingsLocal): AppSettingsData =
        AppSettingsData(
            model.id,
            model.isAssetFirstWorkOrderCreation,
            model.isTurnOffDescription,
            model.isEnableLocationNotes,
            model.isShowPrivateStoreNotes,
            model.isAlwaysShowLocationNotes,
            model.isHidePriority,
            model.daysOfHistoryToDisplay,
            model.confirmationMessage,
            model.customDuplicateMessage,
            model.showProviderPhoneNumber
        )

    /**
     * Uses the same order as mapLocalToData, so a round trip keeps each value in its place.
     */
    fun mapDataToLocal(model: AppSettingsData): AppSettingsLocal =
        AppSettingsLocal(
            model.setupId,
            model.isAssetFirstWorkOrderCreation,
            model.isTurnOffDescription,
            model.isEnableLocationNotes,
            model.isShowPrivateStoreNotes,
            model.isAlwaysShowLocationNotes,
            model.isHidePriority,
            model.daysOfHistoryToDisplay,
            model.confirmationMessage,
            model.customDuplicateMessage,
            model.showProviderPhoneNumber
        )
}
