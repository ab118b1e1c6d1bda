/*
 * Declares remote refresh of a token from a refresh-token string, returning the raw
 * AuthTokenRemote response instead of a mapped data model.
 */
package com.dalnotec.scmsdk.data.datasources.remote

import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote

internal interface RefreshTokenRemoteDataSource {

    suspend fun refreshJwtToken(refreshToken: String): AuthTokenRemote
    suspend fun refreshAccessToken(refreshToken: String, userAgent: String, baseAuthorization: String): AuthTokenRemote
}
