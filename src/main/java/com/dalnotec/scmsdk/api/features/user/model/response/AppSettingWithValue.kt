/*
 * Pairs each setting with a value of its own type in a sealed hierarchy of four cases, so a when
 * over AppSettingWithValue can be exhaustive without an else branch.
 */
package com.dalnotec.scmsdk.api.features.user.model.response

sealed interface AppSettingWithValue {

    data class DaysOfHistoryToDisplay(val days: Int) : AppSettingWithValue

    data class ConfirmationMessage(val confirmationMessage: String?) : AppSettingWithValue

    data class CustomDuplicateMessage(val customDuplicateMessage: String?) : AppSettingWithValue

    data class ShowProviderPhoneNumber(val showProviderPhoneNumber: Boolean) : AppSettingWithValue
}
