/*
 * Serves weather types from the local database or the remote API, and forwards weather updates and
 * per-work-order lookups to the API. A network load stores its list in the database and sets
 * useCache, so later reads come from the database until resetUseCache clears the flag.
 */
package com.dalnotec.scsdk.data.datastore.weather

import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.mappers.weather.asDomain
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.weather.UpdateRequestNetwork
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.scsdk.domain.repository.WeatherRepository

import javax.inject.Inject

class WeatherRepositoryImpl @Inject constructor(
    private val database: SdkDatabase,
    private val weatherApi: ScApi
) : WeatherRepository {

    // Set after a successful network load; cleared by resetUseCache()
    private var useCache = false

    /**
     * Read only once, on the first call where useCache is true, which comes after a network load;
     * if the table is empty then, every later call still goes to the network.
     */
    private val weatherTypesIsNotEmpty: Boolean by lazy {
        getWeatherTypesCount() >= 1
    }

    override suspend fun getWeatherTypes(subId: Int?): List<WeatherType> {
        return if (useCache && weatherTypesIsNotEmpty) {
            database.weatherTypesDao().getAll()
        } else {
            val weatherTypes = weatherApi.getService().getWeatherTypes(subId).asDomain()
            database.weatherTypesDao().insert(weatherTypes)
            // Runs after the insert and is given the ids from the new response.
            database.weatherTypesDao().deleteOld(weatherTypes.map { it.id })
            useCache = true
            weatherTypes
        }
    }

    override fun getWeatherTypesCount(): Int = database.weatherTypesDao().getCount()
    override suspend fun updateWeatherType(workOrderId: Int, weatherTypeId: Int?, subId: Int?) {
        weatherApi.getService().updateWeatherType(workOrderId, UpdateRequestNetwork(weatherTypeId), subId)
    }

    override suspend fun getWeatherForWorkOrder(workOrderId: Int, subscriberId: Int): WeatherType? =
        runCatching {
            weatherApi.getService().getWorkOrderWeatherType(workOrderId, subscriberId).asDomain()
        }.getOrNull()

    override fun resetUseCache() {
        // The next getWeatherTypes call then loads from the network again.
        useCache = false
    }
}
