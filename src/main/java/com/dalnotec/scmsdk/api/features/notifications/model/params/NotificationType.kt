/*
 * Lists the notification kinds with their string forms and looks one up from a string.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

import kotlin.text.equals

enum class NotificationType(val type: String) {
    CHECK_IN("CheckIn"),
    CHECK_OUT("CheckOut"),
    BADGE_SCAN_REQUIRED("BadgeScanRequired");

    companion object {

        /**
         * Compares ignoring case, so "checkin" gives CHECK_IN; returns null when no constant
         * matches.
         */
        fun getNotificationType(type: String) = values().find {
            it.type.equals(type, true)
        }
    }
}
