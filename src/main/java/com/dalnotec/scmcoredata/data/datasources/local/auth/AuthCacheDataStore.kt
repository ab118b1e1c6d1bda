/*
 * Declares a cache of a JWT and an access token, either of which may be absent, with clear() to
 * drop them.
 */
package com.dalnotec.scmcoredata.data.datasources.local.auth

import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken

interface AuthCacheDataStore {

    suspend fun getJwtToken(): JwtAuthToken?

    suspend fun getAccessToken(): AuthToken?

    suspend fun clear()
}
