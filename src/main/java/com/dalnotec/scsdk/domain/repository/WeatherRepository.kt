package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.weather.WeatherType

/**
 * Weather types (cached in the database after the first load) and the weather of work orders.
 */
interface WeatherRepository {

    suspend fun getWeatherTypes(subId: Int? = null): List<WeatherType>

    fun getWeatherTypesCount(): Int

    suspend fun updateWeatherType(workOrderId: Int, weatherTypeId: Int?, subId: Int?)

    suspend fun getWeatherForWorkOrder(workOrderId: Int, subscriberId: Int): WeatherType?

    fun resetUseCache()
}
