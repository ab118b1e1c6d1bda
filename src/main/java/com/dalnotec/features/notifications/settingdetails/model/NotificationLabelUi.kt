package com.dalnotec.features.notifications.settingdetails.model

/**
 * A small caption row above a group of settings; the row shows the title as its label.
 */
data class NotificationLabelUi(
    val title: String
) : NotificationDetailsUi {
    val label: String get() = title
}
