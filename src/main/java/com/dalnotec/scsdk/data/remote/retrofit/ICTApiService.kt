/*
 * Declares the Retrofit endpoints for badge data: listing a location's scheduled and checked-in
 * badge accounts, validating a badge, and uploading a badge attachment. Each HTTP call returns an
 * RxJava Observable, so the request runs only once it is subscribed. refreshBaseUrl is not an HTTP
 * call; implementations use it to re-point later requests.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.badges.BadgeAccountDTO
import com.dalnotec.scsdk.data.dto.badges.BadgeValidateResponseDTO
import com.dalnotec.scsdk.data.dto.badges.ValidateBadgeRequestDTO
import com.dalnotec.scsdk.data.remote.responses.ApiIdResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

internal interface ICTApiService {

    @GET("/api/locations/{locationId}/badges/scheduled")
    fun getScheduledBadges(@Path("locationId") locationId: Int): Observable<List<BadgeAccountDTO>>

    @GET("/api/locations/{locationId}/badges/checkedin")
    fun getBadgeList(@Path("locationId") locationId: Int): Observable<List<BadgeAccountDTO>>

    /**
     * Sends the hash and location as form fields, and the parameter named storeId fills the
     * LocationId field.
     */
    @FormUrlEncoded
    @PUT("/api/badges/validate/new")
    fun putBadgeValidate(
        @Field("BadgeHash")
        badgeHash: String,
        @Field("LocationId")
        storeId: Int
    ): Observable<BadgeValidateResponseDTO>

    /**
     * Overload that posts the whole request object as the body to the v2 path instead of form
     * fields.
     */
    @PUT("/api/v2/badges/validate")
    fun putBadgeValidate(
        @Body badgeRequest: ValidateBadgeRequestDTO
    ): Observable<BadgeValidateResponseDTO>

    /**
     * Multipart upload of a description part plus one file part; the reply carries an id.
     */
    @Multipart
    @POST("/api/badges/createAttachment")
    fun postBadgeAttachment(
        @Part("description")
        description: RequestBody,
        @Part
        file: MultipartBody.Part
    ): Observable<ApiIdResponse>

    fun refreshBaseUrl()
}
