/*
 * Declares the Retrofit endpoints for weather types: listing all types, reading one work order's
 * type, and setting that type.
 */
package com.dalnotec.weather.network

import com.dalnotec.weather.network.model.UpdateRequestNetwork
import com.dalnotec.weather.network.model.WeatherTypeDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WeatherService {

    /**
     * A null subId leaves out the subscriberId query parameter.
     */
    @GET("/weather/eventTypes")
    suspend fun getWeatherTypes(
        @Query("subscriberId") subId: Int? = null
    ): List<WeatherTypeDTO>

    @GET("/workorders/{workorderId}/weatherEvent")
    suspend fun getWorkOrderWeatherType(
        @Path("workorderId") woId: Int,
        @Query("subscriberId") subId: Int
    ): WeatherTypeDTO

    /**
     * The new type id is sent in the body as Value and may be null.
     */
    @PUT("/workorders/{workorderId}/weatherTypeId")
    suspend fun updateWeatherType(
        @Path("workorderId") woId: Int,
        @Body updateRequest: UpdateRequestNetwork,
        @Query("subscriberId") subId: Int? = null
    )
}
