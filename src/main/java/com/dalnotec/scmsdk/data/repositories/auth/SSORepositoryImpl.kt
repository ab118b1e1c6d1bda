/*
 * Passes single sign-on calls straight to the remote auth data source and stores nothing locally.
 * auth returns the string the server gives for an SSO id, and registration registers a client
 * under that id.
 */
package com.dalnotec.scmsdk.data.repositories.auth

import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource
import com.dalnotec.scmsdk.domain.repositories.auth.SSORepository

internal class SSORepositoryImpl(
    private val authRemoteDataSource: AuthRemoteDataSource
) : SSORepository {

    override suspend fun auth(ssoId: String): String {
        return authRemoteDataSource.getSso(ssoId)
    }

    override suspend fun registration(ssoId: String, clientIdentifier: String, clientDescription: String) {
        authRemoteDataSource.ssoClientRegistration(ssoId, clientIdentifier, clientDescription)
    }
}
