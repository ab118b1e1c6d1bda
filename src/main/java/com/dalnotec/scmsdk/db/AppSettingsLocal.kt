/*
 * Holds one immutable set of application settings: feature flags, a day count for history and two
 * optional messages. Its toString renders them as a bracketed block with one field per line.
 */
package com.dalnotec.scmsdk.db

data class AppSettingsLocal(
        val id: Int,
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
) {
    override fun toString(): String {
        // trimMargin removes everything up to and including each leading bar and drops the blank
        // first and last lines, so output starts at AppSettingsLocal [. A null message prints as
        // null.
        return """
  |AppSettingsLocal [
  |  id: $id
  |  isAssetFirstWorkOrderCreation: $isAssetFirstWorkOrderCreation
  |  isTurnOffDescription: $isTurnOffDescription
  |  isEnableLocationNotes: $isEnableLocationNotes
  |  isShowPrivateStoreNotes: $isShowPrivateStoreNotes
  |  isAlwaysShowLocationNotes: $isAlwaysShowLocationNotes
  |  isHidePriority: $isHidePriority
  |  daysOfHistoryToDisplay: $daysOfHistoryToDisplay
  |  confirmationMessage: $confirmationMessage
  |  customDuplicateMessage: $customDuplicateMessage
  |  showProviderPhoneNumber: $showProviderPhoneNumber
  |]
  """.trimMargin()
    }
}
