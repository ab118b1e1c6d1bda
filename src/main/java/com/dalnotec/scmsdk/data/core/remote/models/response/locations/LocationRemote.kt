package com.dalnotec.scmsdk.data.core.remote.models.response.locations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One location (store) as the locations endpoints return it.
 */
@Serializable
data class LocationRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null,
    @SerialName("StoreId")
    val storeId: String? = null,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("Latitude")
    val latitude: Double? = null,
    @SerialName("Longitude")
    val longitude: Double? = null,
    @SerialName("Address1")
    val address1: String? = null,
    @SerialName("Address2")
    val address2: String? = null,
    @SerialName("City")
    val city: String? = null,
    @SerialName("State")
    val state: String? = null,
    @SerialName("Region")
    val region: String? = null,
    @SerialName("District")
    val district: String? = null,
    @SerialName("Zip")
    val zip: String? = null,
    @SerialName("Country")
    val country: String? = null,
    @SerialName("Phone")
    val phone: String? = null,
    @SerialName("Contact")
    val contact: String? = null,
    @SerialName("OpenDate")
    val openDate: String? = null,
    @SerialName("CloseDate")
    val closeDate: String? = null,
    @SerialName("Notes")
    val notes: List<NoteRemote>? = null,
    @SerialName("Distance")
    val distance: Double? = null
)
