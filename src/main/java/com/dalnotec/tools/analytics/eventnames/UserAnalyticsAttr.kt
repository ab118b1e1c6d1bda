/*
 * Keys for user properties, spelled in PascalCase rather than snake_case.
 */
package com.dalnotec.tools.analytics.eventnames

enum class UserAnalyticsAttr(val value: String) {
    FULL_NAME("FullName"),
    USER_ID("UserId"),
    SETUP_ID("DefaultUserSetupId"),
    EMAIL("Email")
}
