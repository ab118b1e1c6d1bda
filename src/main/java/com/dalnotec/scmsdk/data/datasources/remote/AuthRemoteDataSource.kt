/*
 * Declares remote calls that each yield AccessTokenData: by user id and password, by a parameter
 * map with user agent, for a child subscriber and for a mobile access code, plus an SSO lookup and
 * client registration.
 */
package com.dalnotec.scmsdk.data.datasources.remote

import com.dalnotec.scmsdk.data.model.auth.AccessTokenData

interface AuthRemoteDataSource {

    suspend fun retrieveJwtToken(
        userId: String,
        password: String,
        baseAuthorization: String
    ): AccessTokenData

    /**
     * This overload and retrieveAccessToken take the same parameters and return type; only the
     * name separates the two flows.
     */
    suspend fun retrieveJwtToken(params: Map<String, String>, userAgent: String, baseAuthorization: String): AccessTokenData
    suspend fun retrieveAccessToken(params: Map<String, String>, userAgent: String, baseAuthorization: String): AccessTokenData
    suspend fun retrieveChildSubscriberJwtToken(subscriberId: String,  userAgent: String): AccessTokenData
    suspend fun retrieveJwtTokenForMobileAccessCode(deviceId: String, accessCode: String, userType: String, baseAuthorization: String): AccessTokenData
    suspend fun getSso(ssoId: String): String
    suspend fun ssoClientRegistration(invitationKey: String, clientIdentifier: String, clientDescription: String)
}
