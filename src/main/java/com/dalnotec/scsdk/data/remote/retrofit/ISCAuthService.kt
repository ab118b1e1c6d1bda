/*
 * Declares three form-encoded POSTs to the same oauth/token path that differ only in the fields
 * map supplied, each emitting an AuthToken.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.auth.AuthToken
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ISCAuthService {
    fun refreshBaseUrl()

    /**
     * Without a leading slash the path is appended to the base URL's own path.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    fun retrieveAccessToken(@FieldMap fields: Map<String, String>): Observable<AuthToken>

    @POST("oauth/token")
    @FormUrlEncoded
    fun retrieveAccessTokenUni(@FieldMap fields: Map<String, String>): Observable<AuthToken>

    @POST("oauth/token")
    @FormUrlEncoded
    fun refreshAccessToken(@FieldMap fields: Map<String, String>): Observable<AuthToken>
}
