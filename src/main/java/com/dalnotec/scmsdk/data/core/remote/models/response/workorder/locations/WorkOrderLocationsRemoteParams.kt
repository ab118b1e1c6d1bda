package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body of the bulk locations call: the location ids wrapped twice.
 */
@Serializable
data class WorkOrderLocationsRemoteParams(
    @SerialName("Locations")
    val locations: Locations
) {
    @Serializable
    data class Locations(
        @SerialName("Ids")
        val ids: List<Int>
    )
}
