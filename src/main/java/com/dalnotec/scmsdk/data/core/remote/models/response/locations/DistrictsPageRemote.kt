/*
 * Holds one page of district names, decoded by kotlinx.serialization from the JSON keys Page,
 * TotalPages and Districts.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DistrictsPageRemote(
    @SerialName("Page")
    val page: Int,
    @SerialName("TotalPages")
    val totalPages: Int,
    @SerialName("Districts")
    val districts: List<String>
)
