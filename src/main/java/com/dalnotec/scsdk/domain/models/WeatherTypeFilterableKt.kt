/*
 * Converts weather types to and from their filterable selector form, copying id and name both
 * ways, so a round trip keeps both fields.
 */
@file:JvmName("WeatherTypeFilterableKt")

package com.dalnotec.scsdk.domain.models

import com.dalnotec.scsdk.domain.models.weather.WeatherType

fun List<WeatherType>.asFilterable() = map { it.asFilterable() }

fun WeatherType.asFilterable() =
    WeatherTypeFilterable(
        id = id,
        name = name
    )

fun List<WeatherTypeFilterable>.asDomain(): List<WeatherType> = map { it.asDomain() }

fun WeatherTypeFilterable.asDomain() = WeatherType(
    id = id,
    name = name
)
