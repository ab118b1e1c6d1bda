/*
 * Holds the app settings of one setup: seven switches, a day count for history and two optional
 * messages.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

/**
 * A null message is passed on as null by AppSettingsWithValueUseCase.
 */
data class AppSettings(
    val isAssetFirstWorkOrderCreation: Boolean,
    val isTurnOffDescription: Boolean,
    val isEnableLocationNotes: Boolean,
    val isShowPrivateStoreNotes: Boolean,
    val isAlwaysShowLocationNotes: Boolean,
    val isHidePriority: Boolean,
    val daysOfHistoryToDisplay: Int,
    val confirmationMessage: String?,
    val customDuplicateMessage: String?,
    val showProviderPhoneNumber: Boolean
)
