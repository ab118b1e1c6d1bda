/*
 * Defines the sign-in contract: an authorized flag, several ways to obtain a token, switching a
 * universal user to a subscriber and back, reading the token and clearing it.
 */
package com.dalnotec.scmsdk.domain.repositories.auth

interface AuthRepository {
    fun isAuthorized(): Boolean

    /**
     * GetAccountDataUseCase sets this to true only after the profile has loaded and any subscriber
     * sign-in has finished.
     */
    fun setAuthorized(value: Boolean)

    suspend fun authWithAccessToken(
        params: Map<String, String>,
        userAgent: String,
        baseAuthorization: String
    )

    suspend fun authWithJwtToken(
        params: Map<String, String>,
        userAgent: String,
        baseAuthorization: String
    )

    suspend fun authWithJwtToken(
        userId: String,
        password: String,
        baseAuthorization: String
    )

    suspend fun authMobileAccessCodeWithJwtToken(
        deviceId: String,
        accessCode: String,
        userType: String,
        baseAuthorization: String
    )

    /**
     * AuthChildSubscriberUseCase passes the subscriber id as a string.
     */
    suspend fun authWithChildSubscriberJwtToken(
        subscriberId: String,
        userAgent: String
    )

    /**
     * RefreshAccountDataUseCase calls this for a universal user before reloading the account.
     */
    suspend fun replaceTokenForUniversalUser()

    suspend fun getToken(): String

    suspend fun clear()
}
