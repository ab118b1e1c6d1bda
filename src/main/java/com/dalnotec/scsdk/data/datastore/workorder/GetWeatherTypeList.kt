/*
 * Returns weather types from the local database, or from the service when the cache is skipped or
 * empty. Each remote fetch rewrites the table for later cached calls.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.domain.models.weather.WeatherType

internal suspend fun WorkOrderRepository.getWeatherTypeList(useCache: Boolean) : List<WeatherType> {
    return if (useCache) {
        // An empty table is treated as a cache miss.
        database.weatherTypesDao().getAll()
            .run { ifEmpty { getRemoteWeatherTypes() } }
    } else {
        getRemoteWeatherTypes()
    }
}

// Loads the weather types from the service and replaces the cached ones with them.
private suspend fun WorkOrderRepository.getRemoteWeatherTypes() : List<WeatherType> {
    return scApi.service.getWeatherTypes().map { WeatherType(it.id, it.name) }.also { types ->
        database.weatherTypesDao().let { dao ->
            dao.clear()
            dao.insert(types)
        }
    }
}
