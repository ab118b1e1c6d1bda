/*
 * Holds the filter, search, paging and technician-position criteria for a location query, written
 * to JSON by Gson under the keys in each @SerializedName. Every field is nullable, so a caller
 * sets only the criteria it needs, and Gson by default leaves null fields out.
 */
package com.dalnotec.scsdk.data.dto.managedasset.params

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come only from the annotations, so renaming a property such as locationGuids keeps the
 * key "Guids", while editing an annotation string changes the JSON.
 */
data class LocationFilterRemoteParams (

    @SerializedName("WithStockOnly")
    val withStockOnly: Boolean?,

    @SerializedName("LocationIds")
    val locationIds: List<Int>?,

    @SerializedName("TruckIds")
    val truckIds: List<Int>?,

    @SerializedName("Guids")
    val locationGuids: List<String>?,

    @SerializedName("StoreIds")
    val storeIds: List<String>?,

    @SerializedName("LocationNames")
    val locationNames: List<String>?,

    @SerializedName("PartNumbers")
    val partNumbers: List<String>?,

    @SerializedName("PartTypes")
    val partTypes: List<String>?,

    @SerializedName("PartGroups")
    val partGroups: List<String>?,

    @SerializedName("State")
    val state: String?,

    @SerializedName("AddressSearch")
    val addressSearch: String?,

    @SerializedName("AllSearch")
    val allSearch: String?,

    @SerializedName("PageNumber")
    val pageNumber: Int?,

    @SerializedName("PageSize")
    val pageSize: Int?,

    @SerializedName("TechnicianLocationLatitude")
    val techLatitude: Double?,

    @SerializedName("TechnicianLocationLongitude")
    val techLongitude: Double?,

    @SerializedName("LocationType")
    val locationType: String?
)
