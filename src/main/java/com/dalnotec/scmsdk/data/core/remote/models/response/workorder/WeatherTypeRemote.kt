/*
 * Decodes a weather type from JSON holding an integer Id and an optional Name.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Id must be present, but a missing Name decodes to null.
 */
@Serializable
data class WeatherTypeRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String? = null
)
