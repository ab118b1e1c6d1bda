/*
 * Declares one GET listing a provider's available technicians, with storeId sent as the locationId
 * query and tradeName as trade.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IWFApiService {
    fun refreshBaseUrl()

    /**
     * JvmSuppressWildcards keeps the declared type List<TechnicianDTO> so Retrofit's converter
     * sees the exact element type.
     */
    @GET("/api/autoassign/provider/{providerId}/technicians")
    fun getAvailableTechnicians(@Path("providerId") providerId: Int,
                                @Query("locationId") storeId: Int,
                                @Query("trade") tradeName: String)
            : Observable<@JvmSuppressWildcards List<TechnicianDTO>>
}
