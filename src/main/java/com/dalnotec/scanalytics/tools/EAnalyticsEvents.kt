/*
 * Lists the analytics events for login, the work order list and site audits; eventName is the
 * string passed to logEvent.
 */
package com.dalnotec.scanalytics.tools

enum class EAnalyticsEvents(val eventName: String) {
    LOGIN_WITH_EMAIL_ATTEMPTED("login_with_email_attempted"),
    LOGIN_WITH_MANAGED_TAB_ATTEMPTED("login_with_managed_tab_attempted"),
    LOGIN_SUCCESSFUL("login_successful"),
    MANAGED_TAB_SHOWN("managed_tab_shown"),

    WO_LIST_PAGE("wo_list_page"),

    SITE_AUDIT_MENU_CLICK("site_audit_menu_click"),
    START_AUDIT("start_audit"),
    SUBMIT_AUDIT("submit_audit"),
    UPLOAD_AUDIT_FAILED("upload_audit_failed")
}
