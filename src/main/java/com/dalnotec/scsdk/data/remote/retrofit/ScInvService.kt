/*
 * Coroutine Retrofit contract that fetches a location's parts list from the inventory host's
 * public path.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.inventory.PartDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface ScInvService {

    @GET("/public/locations/{locationId}/parts")
    suspend fun getPartsForLocation(
        @Path("locationId") locationId: Int
    ): List<PartDTO>
}
