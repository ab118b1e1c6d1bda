/*
 * Carries one immutable set of app settings; the two message fields may be null, while every other
 * field always holds a value.
 */
package com.dalnotec.scmsdk.data.model.user

data class AppSettingsData(
    val setupId: Int,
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
