package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.FeatureInfoDto
import com.dalnotec.scsdk.data.dto.auth.SsoDTO
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ISCUnauthorizedApiService {

    @Deprecated(
        "Use suspend function - getFileFromUrl",
        replaceWith = ReplaceWith("getFileFromUrl(url)")
    )
    /**
     * Streaming hands the body over without buffering it in memory, so the caller must read and
     * close it.
     */
    @Streaming
    @GET
    fun getAttachment(@Url url: String): Observable<ResponseBody>

    @Streaming
    @GET
    suspend fun getFileFromUrl(@Url url: String): ResponseBody

    /**
     * Absolute path, so it ignores any path segment in the configured base URL.
     */
    @GET("/features/globalfeature/{featureId}")
    suspend fun getFeatureInfo(
        @Path("featureId") featureId: String
    ): FeatureInfoDto

    /**
     * Points later calls at the current API URL (not an HTTP call).
     */
    fun refreshBaseUrl()

    /**
     * The SSO (login and logout) addresses configured for a company key.
     */
    @GET("/saml/idpConfig")
    fun getSSO(@Query("key") key: String): Observable<SsoDTO>
}
