/*
 * Persists the session's credentials in Settings under fixed auth.* keys and reads them back on
 * each access, so the object caches nothing. updateAccessToken writes a whole AccessTokenLocal;
 * the getters rebuild that model or format header values from the stored keys; clear removes every
 * key the class writes. The authorization flag and the subscriber id are stored apart from the
 * token set and must be set on their own.
 */
package com.dalnotec.scmsdk.data.core.settings

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenLocal
import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenType
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings

/**
 * These strings are the names under which values are stored, so renaming one leaves any value
 * saved under the old name unread.
 */
private const val KEY_IS_AUTHORIZED = "auth.isAuthorized"
private const val KEY_TOKEN = "auth.currentUserToken"
private const val KEY_TOKEN_TYPE = "auth.currentUserTokenType"
private const val KEY_REFRESH_TOKEN = "auth.currentUserRefreshToken"
private const val KEY_LOCAL_TOKEN_TYPE = "auth.localTokenType"
private const val KEY_PARENT_TOKEN = "auth.parentUserToken"
private const val KEY_PARENT_REFRESH_TOKEN = "auth.parentUserRefreshToken"
private const val KEY_PARENT_TOKEN_TYPE = "auth.parentUserTokenType"
private const val KEY_SUBSCRIBER_ID = "auth.currentSubscriberId"

/**
 * Keeps the session's tokens in the (encrypted) Settings the host hands to the SDK. The header
 * values are "<type> <token>", the form the Authorization header takes.
 */
internal class AuthSettingsImpl(
    private val settings: Settings
) : AuthSettings {

    /**
     * Writes seven keys, one per field, and leaves isAuthorized and the subscriber id as they
     * were.
     */
    override suspend fun updateAccessToken(model: AccessTokenLocal) {
        settings.putString(KEY_TOKEN, model.currentUserToken)
        settings.putString(KEY_TOKEN_TYPE, model.currentUserTokenType)
        settings.putString(KEY_REFRESH_TOKEN, model.currentUserRefreshToken)
        // The enum is stored by its value string, which the accessToken getter turns back into the
        // enum through AccessTokenType.from.
        settings.putString(KEY_LOCAL_TOKEN_TYPE, model.localTokenType.value)
        settings.putString(KEY_PARENT_TOKEN, model.parentUserToken)
        settings.putString(KEY_PARENT_REFRESH_TOKEN, model.parentUserRefreshToken)
        settings.putString(KEY_PARENT_TOKEN_TYPE, model.parentUserTokenType)
    }

    /**
     * Defaults to false, so a store that has never seen a login reads as unauthorized.
     */
    override var isAuthorized: Boolean
        get() = settings.getBoolean(KEY_IS_AUTHORIZED, false)
        set(value) = settings.putBoolean(KEY_IS_AUTHORIZED, value)

    override val authorization: String
        get() = "${settings.getString(KEY_TOKEN_TYPE)} ${settings.getString(KEY_TOKEN)}"

    /**
     * Built like authorization but from the parent keys; for example, type Bearer and token abc
     * give "Bearer abc".
     */
    override val parentAuthorization: String
        get() = "${settings.getString(KEY_PARENT_TOKEN_TYPE)} ${settings.getString(KEY_PARENT_TOKEN)}"

    override val token: String
        get() = settings.getString(KEY_TOKEN)

    override val refreshToken: String
        get() = settings.getString(KEY_REFRESH_TOKEN)

    /**
     * A missing local type falls back to BEARER's value before from is applied; every other field
     * is read with the getString default.
     */
    override val accessToken: AccessTokenLocal
        get() = AccessTokenLocal(
            currentUserToken = settings.getString(KEY_TOKEN),
            currentUserTokenType = settings.getString(KEY_TOKEN_TYPE),
            currentUserRefreshToken = settings.getString(KEY_REFRESH_TOKEN),
            localTokenType = AccessTokenType.from(settings.getString(KEY_LOCAL_TOKEN_TYPE, AccessTokenType.BEARER.value)),
            parentUserToken = settings.getString(KEY_PARENT_TOKEN),
            parentUserRefreshToken = settings.getString(KEY_PARENT_REFRESH_TOKEN),
            parentUserTokenType = settings.getString(KEY_PARENT_TOKEN_TYPE)
        )

    override var currentSubscriberId: String
        get() = settings.getString(KEY_SUBSCRIBER_ID)
        set(value) = settings.putString(KEY_SUBSCRIBER_ID, value)

    /**
     * Removes only the nine keys above, so any other entries in the same Settings stay in place.
     */
    override fun clear() {
        listOf(
            KEY_IS_AUTHORIZED, KEY_TOKEN, KEY_TOKEN_TYPE, KEY_REFRESH_TOKEN, KEY_LOCAL_TOKEN_TYPE,
            KEY_PARENT_TOKEN, KEY_PARENT_REFRESH_TOKEN, KEY_PARENT_TOKEN_TYPE, KEY_SUBSCRIBER_ID
        ).forEach(settings::remove)
    }
}
