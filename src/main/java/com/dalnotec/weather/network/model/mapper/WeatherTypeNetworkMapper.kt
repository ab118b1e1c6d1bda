/*
 * Maps network weather type models to database entity objects, one per element, keeping each id
 * and name.
 */
package com.dalnotec.weather.network.model.mapper

import com.dalnotec.weather.database.entity.WeatherType
import com.dalnotec.weather.network.model.WeatherTypeDTO

fun List<WeatherTypeDTO>.asDomain(): List<WeatherType> = map {
    it.asDomain()
}

fun WeatherTypeDTO.asDomain(): WeatherType = WeatherType(
    id = id,
    name = name
)
