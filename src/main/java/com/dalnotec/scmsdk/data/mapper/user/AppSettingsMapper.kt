/*
 * Copies stored app settings, such as display toggles, history length and custom messages, into
 * the domain AppSettings model.
 */
package com.dalnotec.scmsdk.data.mapper.user

import com.dalnotec.scmsdk.data.model.user.AppSettingsData
import com.dalnotec.scmsdk.domain.logic.user.model.AppSettings

internal class AppSettingsMapper {

    /**
     * Arguments are positional, so their order must match the AppSettings constructor exactly.
     */
    fun map(model: AppSettingsData) = AppSettings(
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
