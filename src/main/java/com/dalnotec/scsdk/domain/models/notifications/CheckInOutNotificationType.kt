/*
 * Lists push event kinds for check-in, check-out and badge-scan-required, each in a plain and a
 * PIN variant, with substring checks on event names.
 */
package com.dalnotec.scsdk.domain.models.notifications

enum class CheckInOutNotificationType {

    PUSH_BODY_CHECK_IN_EVENT,
    PUSH_BODY_CHECK_OUT_EVENT,
    PUSH_BODY_BADGESCANREQUIRED_EVENT,
    PUSH_BODY_CHECK_IN_PIN_EVENT,
    PUSH_BODY_CHECK_OUT_PIN_EVENT,
    PUSH_BODY_BADGESCANREQUIRED_PIN_EVENT;

    companion object {
        const val CHECK_IN = "CHECK_IN"
        const val CHECK_OUT = "CHECK_OUT"
        const val BADGE_SCAN_REQUIRED = "BADGESCANREQUIRED"
        const val PIN_EVENT = "_PIN_EVENT"

        /**
         * Checks are case-sensitive substring matches, so several can hold at once:
         * "PUSH_BODY_CHECK_IN_PIN_EVENT" passes isCheckIn and isPinEvent but not isCheckOut.
         */
        fun isCheckIn(name: String) = name.contains(CHECK_IN)
        fun isCheckOut(name: String) = name.contains(CHECK_OUT)
        fun isBadgeScanRequired(name: String) = name.contains(BADGE_SCAN_REQUIRED)
        fun isPinEvent(name: String) = name.contains(PIN_EVENT)
    }
}
