/*
 * Item pairing a setting's uid and label with whether it is enabled.
 */
package com.dalnotec.features.notifications.settingdetails.model

data class NotificationSettingUi(
    val uid: String,
    val label: String,
    val isEnabled: Boolean
) : NotificationDetailsUi
