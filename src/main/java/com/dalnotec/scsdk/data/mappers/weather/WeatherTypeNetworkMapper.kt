/*
 * Maps weather-type DTOs to domain WeatherType objects, either singly or as a list, keeping the id
 * and name.
 */
package com.dalnotec.scsdk.data.mappers.weather

import com.dalnotec.scsdk.data.dto.weather.WeatherTypeDTO
import com.dalnotec.scsdk.domain.models.weather.WeatherType

fun List<WeatherTypeDTO>.asDomain(): List<WeatherType> {
    return map { it.asDomain() }
}


fun WeatherTypeDTO.asDomain(): WeatherType {
    return WeatherType(
        id = id,
        name = name
    )
}
