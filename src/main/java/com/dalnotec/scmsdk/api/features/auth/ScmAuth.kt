/*
 * Declares suspending sign-in variants plus token read and replace, so every member must be called
 * from a coroutine.
 */
package com.dalnotec.scmsdk.api.features.auth

interface ScmAuth {

    suspend fun authWithClientId()

    suspend fun authClientIdWithJwtToken()

    suspend fun authWithAuthenticationCode(authenticationCode: String, redirectUri: String)

    suspend fun authWithUserId(userId: String, password: String)

    /**
     * Only this sign-in variant returns a value, which the caller branches on.
     */
    suspend fun authWithSSOId(ssoId: String): SsoAuthState

    suspend fun getToken(): String

    suspend fun changeAuthorizationToken(token: String)
}
