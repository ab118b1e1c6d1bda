/*
 * Gives each user role a fixed integer code, stored in value and taken from file-private
 * constants, so other files reach the codes only through the entries.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

/**
 * Codes are not contiguous, so a lookup by code has to compare value, not ordinal; for example,
 * ADMIN has ordinal 1 but value 4.
 */
enum class UserRoles(val value: Int) {
    POWER_USER(POWER_USER_CODE),

    ADMIN(ADMIN_CODE),

    SUPER_ADMIN(SUPER_ADMIN_CODE),

    BADGE(BADGE_CODE),

    POWER_USER_LIGHT(POWER_USER_LIGHT_CODE),

    EULA_LOGIN(EULA_LOGIN_CODE),

    ASSET_INVENTORY(ASSET_INVENTORY_CODE),

    SITE_AUDIT_EDITOR(SITE_AUDIT_EDITOR_CODE)
}

private const val POWER_USER_CODE = 1

private const val ADMIN_CODE = 4

private const val SUPER_ADMIN_CODE = 9

private const val BADGE_CODE = 23

private const val POWER_USER_LIGHT_CODE = 29

private const val EULA_LOGIN_CODE = 37

private const val ASSET_INVENTORY_CODE = 53

private const val SITE_AUDIT_EDITOR_CODE = 55
