/*
 * Declares the stored authentication state: the access token record and its token strings, an
 * authorized flag, the current subscriber id, and a clear operation that resets them.
 */
package com.dalnotec.scmsdk.data.datasources.settings

import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenLocal

internal interface AuthSettings {

    suspend fun updateAccessToken(model: AccessTokenLocal)

    var isAuthorized: Boolean

    val authorization: String

    val parentAuthorization: String

    val token: String

    val refreshToken: String

    val accessToken: AccessTokenLocal

    var currentSubscriberId: String

    fun clear()
}
