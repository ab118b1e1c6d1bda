package com.dalnotec.scmsdk.data.core.remote.models.response.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reply of the location-by-store-id lookup: the matching locations.
 */
@Serializable
data class StoreMainRemote(
    @SerialName("Locations")
    val locations: List<LocationRemote>
)
