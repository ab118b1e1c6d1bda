/*
 * Each of the five properties maps one to one onto a url.* key: a setter persists its value at
 * once and a getter rereads it. A URL that was never set reads back as the getString default.
 */
package com.dalnotec.scmsdk.data.core.settings

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * These key names are persisted, so changing one leaves a URL the host saved earlier unread.
 */
private const val KEY_AUTHORIZATION_URL = "url.scAuthorizationUrl"
private const val KEY_AUTHORIZED_URL = "url.scAuthorizedUrl"
private const val KEY_UNAUTHORIZED_URL = "url.scUnAuthorizedUrl"
private const val KEY_JWT_AUTHORIZATION_URL = "url.jwtAuthorizationUrl"
private const val KEY_BUDGET_INSIDE_URL = "url.budgetInsideUrl"

/**
 * The base URLs the host configures (ScmTools), kept in Settings so each endpoint provider reads
 * the current value on every call.
 */
internal class UrlSettingsImpl(
    private val settings: Settings
) : UrlSettings {
    override var scAuthorizationUrl: String
        get() = settings.getString(KEY_AUTHORIZATION_URL)
        set(value) = settings.putString(KEY_AUTHORIZATION_URL, value)
    /**
     * The authorized and unauthorized bases are kept under separate keys and are never derived
     * from each other.
     */
    override var scAuthorizedUrl: String
        get() = settings.getString(KEY_AUTHORIZED_URL)
        set(value) = settings.putString(KEY_AUTHORIZED_URL, value)
    override var scUnAuthorizedUrl: String
        get() = settings.getString(KEY_UNAUTHORIZED_URL)
        set(value) = settings.putString(KEY_UNAUTHORIZED_URL, value)
    /**
     * Still stored like the others; the deprecation only makes each use of the property raise a
     * build warning.
     */
    @Deprecated(message = "if new schema from MSDK-351 will work correct must be removed")
    override var jwtAuthorizationUrl: String
        get() = settings.getString(KEY_JWT_AUTHORIZATION_URL)
        set(value) = settings.putString(KEY_JWT_AUTHORIZATION_URL, value)
    /**
     * Read and written exactly like the other four URLs.
     */
    override var budgetInsideUrl: String
        get() = settings.getString(KEY_BUDGET_INSIDE_URL)
        set(value) = settings.putString(KEY_BUDGET_INSIDE_URL, value)
}
