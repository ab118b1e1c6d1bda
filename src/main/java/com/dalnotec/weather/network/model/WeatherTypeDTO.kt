/*
 * Gson model of a weather type, read from the Id and Name fields.
 */
package com.dalnotec.weather.network.model

import com.google.gson.annotations.SerializedName

data class WeatherTypeDTO(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String
)
