/*
 * Reads cached auth and JWT tokens from preferences, where they are stored as encrypted strings.
 * Each getter decrypts its string with Keystore and parses the result as JSON with Gson. clear
 * overwrites both stored strings with empty ones.
 */
package com.dalnotec.scmcoredata.data.core.local.auth

import com.google.gson.Gson
import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore
import com.dalnotec.scsdk.application.tools.Keystore
import com.dalnotec.scsdk.cache.IPreferenceDataStore
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import javax.inject.Inject

class AuthCacheDataStoreImpl @Inject constructor(
    private val preferenceDataStore: IPreferenceDataStore,
    private val gson: Gson
) : AuthCacheDataStore {

    override suspend fun getAccessToken(): AuthToken? {
        val cachedAuthToken = preferenceDataStore.authToken

        val authToken = Keystore.decryptData(cachedAuthToken)
        // Null or blank decrypted text returns null rather than reaching Gson.
        return if (authToken.isNullOrBlank()) {
            null
        } else {
            gson.fromJson(authToken, AuthToken::class.java)
        }
    }

    /**
     * Works like getAccessToken, but on the separate jwtToken preference and with the JwtAuthToken
     * type.
     */
    override suspend fun getJwtToken(): JwtAuthToken? {
        val cachedJwtToken = preferenceDataStore.jwtToken

        val jwtToken = Keystore.decryptData(cachedJwtToken)
        return if (jwtToken.isNullOrBlank()) {
            null
        } else {
            gson.fromJson(jwtToken, JwtAuthToken::class.java)
        }
    }

    /**
     * Both tokens are reset together; there is no member that resets only one.
     */
    override suspend fun clear() {
        preferenceDataStore.authToken = ""
        preferenceDataStore.jwtToken = ""
    }
}
