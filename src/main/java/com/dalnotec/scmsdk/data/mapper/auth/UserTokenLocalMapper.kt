/*
 * Builds the stored AccessTokenLocal record from a login token or a refreshed token, filling both
 * the current-user fields and the parent-user fields. The parent fields depend on the token type:
 * bearer leaves them empty, plain JWT mirrors the current token into them, and a child-subscriber
 * JWT carries them over from the record AuthSettings holds at call time. Because of that read, the
 * child-subscriber results and every refresh result depend on what was saved before the call.
 */
package com.dalnotec.scmsdk.data.mapper.auth

import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenLocal
import com.dalnotec.scmsdk.data.core.local.models.auth.AccessTokenType
import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote
import com.dalnotec.scmsdk.data.datasources.settings.AuthSettings
import com.dalnotec.scmsdk.data.model.auth.AccessTokenData

internal class UserTokenLocalMapper(private val authSettings: AuthSettings) {

    fun map(data: AccessTokenData, tokenType: AccessTokenType): AccessTokenLocal {
        // The when has no else branch, so adding an AccessTokenType value forces a new branch here
        // and in mapRefreshToken.
        return when (tokenType) {
            AccessTokenType.BEARER -> {
                AccessTokenLocal(
                    currentUserToken = data.token,
                    currentUserTokenType = data.tokenType,
                    currentUserRefreshToken = data.refreshToken,
                    localTokenType = tokenType,
                    parentUserToken = "",
                    parentUserRefreshToken = "",
                    parentUserTokenType = ""
                )
            }
            // With token t, type "Bearer" and refresh r, both the current and the parent fields
            // become t, "Bearer" and r, making this user its own parent.
            AccessTokenType.JWT -> {
                AccessTokenLocal(
                    currentUserToken = data.token,
                    currentUserTokenType = data.tokenType,
                    currentUserRefreshToken = data.refreshToken,
                    localTokenType = tokenType,
                    parentUserToken = data.token,
                    parentUserRefreshToken = data.refreshToken,
                    parentUserTokenType = data.tokenType
                )
            }
            // A child token keeps the parent fields already stored. After a JWT login they hold
            // that login's token, and switching from one child to another keeps the same parent,
            // because each child record copies them forward.
            AccessTokenType.JWT_CHILD_SUBSCRIBER -> {
                val currentAccessToken = authSettings.accessToken
                AccessTokenLocal(
                    currentUserToken = data.token,
                    currentUserTokenType = data.tokenType,
                    currentUserRefreshToken = data.refreshToken,
                    localTokenType = tokenType,
                    parentUserToken = currentAccessToken.parentUserToken,
                    parentUserRefreshToken = currentAccessToken.parentUserRefreshToken,
                    parentUserTokenType = currentAccessToken.parentUserTokenType
                )
            }
        }
    }

    /**
     * Unlike map, the token type is not passed in but read from the stored record, so a refresh
     * keeps the session's kind; a record must already be stored for this to be meaningful.
     */
    fun mapRefreshToken(data: AuthTokenRemote): AccessTokenLocal {
        val currentAccessToken = authSettings.accessToken
        val localTokenType = currentAccessToken.localTokenType
        return when (localTokenType) {
            AccessTokenType.BEARER -> {
                AccessTokenLocal(
                    currentUserToken = data.token,
                    currentUserTokenType = data.tokenType,
                    currentUserRefreshToken = data.refreshToken,
                    localTokenType = localTokenType,
                    parentUserToken = "",
                    parentUserRefreshToken = "",
                    parentUserTokenType = ""
                )
            }
            // A refreshed JWT overwrites the parent fields too, so the parent copy always matches
            // the latest refreshed token.
            AccessTokenType.JWT -> {
                AccessTokenLocal(
                    currentUserToken = data.token,
                    currentUserTokenType = data.tokenType,
                    currentUserRefreshToken = data.refreshToken,
                    localTokenType = localTokenType,
                    parentUserToken = data.token,
                    parentUserRefreshToken = data.refreshToken,
                    parentUserTokenType = data.tokenType
                )
            }
            // Refreshing a child token replaces only the current-user fields; the parent fields
            // stay exactly as stored, so the parent token is not refreshed here.
            AccessTokenType.JWT_CHILD_SUBSCRIBER -> {
                AccessTokenLocal(
                    currentUserToken = data.token,
                    currentUserTokenType = data.tokenType,
                    currentUserRefreshToken = data.refreshToken,
                    localTokenType = currentAccessToken.localTokenType,
                    parentUserToken = currentAccessToken.parentUserToken,
                    parentUserRefreshToken = currentAccessToken.parentUserRefreshToken,
                    parentUserTokenType = currentAccessToken.parentUserTokenType
                )
            }
        }
    }
}
