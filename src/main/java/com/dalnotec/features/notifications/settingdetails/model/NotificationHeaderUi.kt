/*
 * Item carrying only a header's text, typed as a NotificationDetailsUi.
 */
package com.dalnotec.features.notifications.settingdetails.model

data class NotificationHeaderUi(
    val headerLabel: String
) : NotificationDetailsUi
