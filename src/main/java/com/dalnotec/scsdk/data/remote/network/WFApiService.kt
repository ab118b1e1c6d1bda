/*
 * Declares the Retrofit endpoint that fetches the technicians available for auto-assignment for a
 * provider. It is a suspend call that deserializes a list of TechnicianDTO.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WFApiService {

    /**
     * storeId is sent as the locationId query parameter and tradeName as trade, so the Kotlin
     * parameter names differ from the names on the wire.
     */
    @GET("/api/autoassign/provider/{providerId}/technicians")
    suspend fun getAvailableTechnicians(@Path("providerId") providerId: Int,
                                        @Query("locationId") storeId: Int,
                                        @Query("trade") tradeName: String): List<TechnicianDTO>
}
