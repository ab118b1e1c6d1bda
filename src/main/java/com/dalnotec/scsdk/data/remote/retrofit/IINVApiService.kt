/*
 * Retrofit contract for reading a location's parts list from the inventory API, plus a hook to
 * re-point its base URL.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.inventory.PartDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

internal interface IINVApiService {

    @GET("/public/locations/{locationId}/parts")
    fun getPartListForLocation(@Path("locationId") locationId: Int): Observable<List<PartDTO>>

    fun refreshBaseUrl()
}
