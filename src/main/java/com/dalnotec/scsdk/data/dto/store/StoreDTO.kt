/*
 * Carries one store as Gson maps it from JSON, with each property bound to the key in its
 * @SerializedName. Raw address parts sit beside the preformatted Address, ShortAddress,
 * CityStateZip and NameStateZip strings. Coordinates and notes come as nested LatLngDTO and
 * StoreNoteDTO objects.
 */
package com.dalnotec.scsdk.data.dto.store

import com.dalnotec.scsdk.data.dto.LatLngDTO
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A store (location) with its address, contact, coordinates and notes; a status of "Closed"
 * marks it as disabled.
 */
class StoreDTO {
    @SerializedName("Id")
    var id: Int = 0

    /**
     * The JSON key StoreId fills code, while the numeric Id key fills id, so the two must not be
     * swapped when mapping.
     */
    @SerializedName("StoreId")
    var code: String? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("City")
    var city: String? = null

    @SerializedName("Region")
    var region: String? = null

    @SerializedName("District")
    var district: String? = null

    @SerializedName("Country")
    var country: String? = null

    @SerializedName("State")
    var state: String? = null

    @SerializedName("Zip")
    var zip: String? = null

    @SerializedName("Address1")
    var address1: String? = null

    @SerializedName("Address2")
    var address2: String? = null

    /**
     * These four formatted strings are non-null with an empty default, so a missing key gives an
     * empty string.
     */
    @SerializedName("Address")
    var address: String = ""

    @SerializedName("ShortAddress")
    var shortAddress: String = ""

    @SerializedName("CityStateZip")
    var cityStateZip: String = ""

    @SerializedName("NameStateZip")
    var nameStateZip: String = ""

    @SerializedName("Contact")
    var contact: String? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("Location")
    var latLng: LatLngDTO? = null

    @SerializedName("SubscriberId")
    var subscriberId: Int = 0

    /**
     * Open and close dates are parsed into java.util.Date, so the text format they accept is set
     * by the Gson instance's date handling.
     */
    @SerializedName("CloseDate")
    var closeDate: Date? = null

    @SerializedName("OpenDate")
    var openDate: Date? = null

    @SerializedName("Status")
    var status: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("FaxNumber")
    var faxNumber: String? = null

    @SerializedName("Notes")
    var noteList: List<StoreNoteDTO>? = null
}
