/*
 * Declares Retrofit JWT endpoints where login, refresh and impersonation each POST a JSON body and
 * emit the parsed JwtAuthToken; refreshBaseUrl has no HTTP annotation and is handled by
 * JwtAuthService.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtImpersonateTokenRequest
import com.dalnotec.scsdk.data.dto.auth.JwtLoginRequestDTO
import com.dalnotec.scsdk.data.dto.auth.JwtRefreshTokenRequestDTO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface IJwtAuthService {
    fun refreshBaseUrl()

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/auth/api/mobile/authenticate")
    fun retrieveJwtToken(@Body loginRequest: JwtLoginRequestDTO): Observable<JwtAuthToken>

    @POST("/auth/api/mobile/token")
    fun refreshJwtToken(@Body refreshTokenRequest: JwtRefreshTokenRequestDTO): Observable<JwtAuthToken>

    @POST("/jwt/token")
    fun retrieveJwtTokenUni(@Body impersonateTokenRequest: JwtImpersonateTokenRequest): Observable<JwtAuthToken>
}
