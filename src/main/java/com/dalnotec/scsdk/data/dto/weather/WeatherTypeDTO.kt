/*
 * Pairs a weather type's numeric Id with its display Name, as read from JSON.
 */
package com.dalnotec.scsdk.data.dto.weather

import com.google.gson.annotations.SerializedName

data class WeatherTypeDTO(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String
)
