/*
 * Defines SSO sign-in by SSO id and registration of a client under an SSO id.
 */
package com.dalnotec.scmsdk.domain.repositories.auth

interface SSORepository {
    suspend fun auth(ssoId: String): String

    suspend fun registration(ssoId: String, clientIdentifier: String, clientDescription: String)
}
