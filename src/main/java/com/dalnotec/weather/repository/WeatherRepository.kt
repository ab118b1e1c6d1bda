/*
 * Serves weather types either from the network or from the local table, and rewrites the table
 * after each network fetch. Per-work-order reads and updates go straight to the API.
 */
package com.dalnotec.weather.repository

import com.dalnotec.weather.WeatherDatabase
import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.network.WeatherApi
import com.dalnotec.weather.network.model.UpdateRequestNetwork
import com.dalnotec.weather.network.model.mapper.asDomain
import javax.inject.Inject

class WeatherRepository @Inject constructor(
    private val weatherApi: WeatherApi,
    private val database: WeatherDatabase,
) {

    /**
     * Stays false until a network fetch succeeds, and resetUseCache sends the next call back to
     * the network.
     */
    private var useCache: Boolean = false

    /**
     * The count is read once, on first access, and is never checked again.
     */
    private val weatherTypesIsNotEmpty by lazy {
        getWeatherTypesCount() >= 1
    }

    suspend fun getWeatherTypes(subId: Int? = null): List<WeatherType> {
        // Because of short-circuiting, the count is first read only after a fetch has already
        // inserted rows.
        return if (useCache && weatherTypesIsNotEmpty) {
            database.weatherTypesDao().getAll()
        } else {
            val result = weatherApi.RETROFIT_SERVICE.getWeatherTypes(subId).asDomain()
            database.weatherTypesDao().insert(result)
            // Passes the fetched ids to deleteOld after the insert.
            database.weatherTypesDao().deleteOld(result.map { it.id })
            useCache = true
            result
        }
    }

    fun getWeatherTypesCount(): Int {
        return database.weatherTypesDao().getCount()
    }

    suspend fun updateWeatherType(workOrderId: Int, weatherTypeId: Int?, subId: Int? = null) {
        weatherApi.RETROFIT_SERVICE.updateWeatherType(
            workOrderId,
            UpdateRequestNetwork(weatherTypeId),
            subId
        )
    }

    suspend fun getWeatherForWorkOrder(workOrderId: Int, subId: Int): WeatherType {
        return weatherApi.RETROFIT_SERVICE.getWorkOrderWeatherType(workOrderId, subId).asDomain()
    }

    fun resetUseCache() {
        useCache = false
    }
}
