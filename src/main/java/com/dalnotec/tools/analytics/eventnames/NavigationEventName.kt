/*
 * Names screen-view events; each string is the screen name prefixed with screen_.
 */
package com.dalnotec.tools.analytics.eventnames

enum class NavigationEventName(val eventName: String) {
    LOGIN_SCREEN("screen_login"),
    HOME_SCREEN("screen_home"),
    INVOICES_SCREEN("screen_invoices")
}
