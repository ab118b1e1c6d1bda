/*
 * Prepares a refreshed token before it is saved. It keeps the login and pass of the previously
 * stored token (empty if none) and makes the new token and refresh token its parent values.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.auth.AuthToken
import io.reactivex.functions.Function

internal class UniversalUserRefreshMapper(private val repo: AuthRepo, private val authToken: AuthToken?) : Function<AuthToken, AuthToken> {
    override fun apply(it: AuthToken) =
            it.apply {
                login = authToken?.login ?: ""
                pass = authToken?.pass ?: ""
                parentToken = this.token
                parentRefreshToken = this.refreshToken
            }.also(repo::put)
}
