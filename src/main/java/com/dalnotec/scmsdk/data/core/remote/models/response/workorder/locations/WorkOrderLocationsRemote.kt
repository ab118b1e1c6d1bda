/*
 * Decodes the reply to the bulk locations request whose body is WorkOrderLocationsRemoteParams; a
 * reply without Locations decodes to null, not an empty list.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The locations of the bulk locations call; Id is required, every other field may be absent.
 */
@Serializable
data class WorkOrderLocationsRemote(
    @SerialName("Locations")
    val locations: List<Location>? = null
) {
    /**
     * Id is the only key that can match a location back to a requested id; an IsOpened of null
     * means the flag was absent, which differs from false.
     */
    @Serializable
    data class Location(
        @SerialName("Id") val id: Int,
        @SerialName("StoreId") val storeId: String? = null,
        @SerialName("Name") val name: String? = null,
        @SerialName("City") val city: String? = null,
        @SerialName("State") val state: String? = null,
        @SerialName("Zip") val zip: String? = null,
        @SerialName("Address1") val address1: String? = null,
        @SerialName("Address2") val address2: String? = null,
        @SerialName("CountryCode") val countryCode: String? = null,
        @SerialName("IsOpened") val isOpened: Boolean? = null
    )
}
