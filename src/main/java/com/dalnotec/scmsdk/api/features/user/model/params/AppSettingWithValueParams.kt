/*
 * Lists three setting keys as constants. AppSettingWithValue has a fourth case,
 * ShowProviderPhoneNumber, with no matching constant here.
 */
package com.dalnotec.scmsdk.api.features.user.model.params

enum class AppSettingWithValueParams {
    DAYS_OF_HISTORY_TO_DISPLAY,
    CONFIRMATION_MESSAGE,
    CUSTOM_DUPLICATE_MESSAGE
}
