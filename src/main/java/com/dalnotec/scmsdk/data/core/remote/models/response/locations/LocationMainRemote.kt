/*
 * Holds one decoded page of LocationRemote entries with its page number and page count, read from
 * the capitalized JSON keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationMainRemote(
    @SerialName("Locations")
    val locations: List<LocationRemote>,
    @SerialName("Page")
    val page: Int,
    @SerialName("TotalPages")
    val totalPages: Int
)
