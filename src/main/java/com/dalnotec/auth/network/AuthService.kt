/*
 * Declares the form-encoded OAuth token refresh call against the auth base URL.
 */
package com.dalnotec.auth.network

import com.dalnotec.scsdk.data.dto.auth.AuthToken

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshAccessToken(@FieldMap fields: Map<String, String>): AuthToken?
}
