/*
 * Item carrying only a sub-header's text, typed as a NotificationDetailsUi.
 */
package com.dalnotec.features.notifications.settingdetails.model

data class NotificationSubHeaderUi(
    val subHeaderLabel: String
) : NotificationDetailsUi
