/*
 * Lists feature-usage analytics events. Each constant holds the exact lowercase snake_case string
 * in eventName, so renaming a constant leaves the reported name unchanged, while editing the
 * string changes what is reported.
 */
package com.dalnotec.tools.analytics.eventnames

enum class FeatureEventName(val eventName: String) {
    WO_LIST_PAGE("wo_list_page"),
    SITE_AUDIT_FLOW("site_audit_flow"),

    START_AUDIT("start_audit"),
    SUBMIT_AUDIT("submit_audit"),
    UPLOAD_AUDIT_FAILED("upload_audit_failed"),

    LOGIN_WITH_EMAIL_ATTEMPTED("login_with_email_attempted"),
    LOGIN_WITH_MANAGED_TAB_ATTEMPTED("login_with_managed_tab_attempted"),
    LOGIN_SUCCESSFUL("login_successful"),

    MANAGED_TAB_SHOWN("managed_tab_shown"),

    DEEP_LINKING("deep_linking"),

    /**
     * Each home-menu entry has its own event, and every string in this group ends in
     * from_home_menu.
     */
    OPEN_LOCATIONS_FROM_HOME_MENU("open_locations_from_home_menu"),
    OPEN_SEARCH_FROM_HOME_MENU("open_search_from_home_menu"),
    OPEN_WORK_ORDERS_FROM_HOME_MENU("open_work_orders_from_home_menu"),
    /**
     * The string adds search, which the constant name lacks.
     */
    OPEN_PROPOSALS_FROM_HOME_MENU("open_proposals_search_from_home_menu"),
    OPEN_INVOICES_FROM_HOME_MENU("open_invoices_from_home_menu"),
    OPEN_SITE_AUDIT_FROM_HOME_MENU("open_site_audit_from_home_menu"),
    OPEN_SITE_ACCESS_FROM_HOME_MENU("open_site_access_from_home_menu"),
    OPEN_REVIEWS_FROM_HOME_MENU("open_reviews_from_home_menu"),
    OPEN_MANAGE_ASSETS_FROM_HOME_MENU("open_manage_assets_from_home_menu"),
    OPEN_ALERTS_FROM_HOME_MENU("open_alerts_from_home_menu"),
    OPEN_INVENTORY_FROM_HOME_MENU("open_inventory_from_home_menu"),

    CREATE_NEW_WORKORDER("create_new_workorder")
}
