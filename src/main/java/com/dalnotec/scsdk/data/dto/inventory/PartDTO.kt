/*
 * Holds one inventory part as Gson reads it from JSON. Every field is nullable, so a missing key
 * keeps the default shown. Several fields accept more than one JSON key through alternate names,
 * but serialization writes only the primary name.
 */
package com.dalnotec.scsdk.data.dto.inventory

import com.google.gson.annotations.SerializedName

import java.util.Date

class PartDTO {
    @SerializedName(value = "Id", alternate = ["PartId"]) var id: Int? = null
    @SerializedName(value = "Description", alternate = ["Name"]) var description: String? = null
    @SerializedName(value = "PartNumber", alternate = ["Number"]) var number: String? = null
    @SerializedName("Type") var type: String? = null
    @SerializedName("Group") var group: String? = null
    @SerializedName("UpcCode") var upcCode: String? = null
    @SerializedName("Currency") var currency: String? = null
    @SerializedName("UseDate") var useDate: Date? = null
    /**
     * Reads either IsRegulated or IsRefrigerant, and stays false rather than null when neither key
     * is present.
     */
    @SerializedName(value = "IsRegulated", alternate = ["IsRefrigerant"]) var isRefrigerant: Boolean? = false
    @SerializedName("IsInventoryPart") var isInventory: Boolean? = false
    @SerializedName("DefaultNte") var nte: Float? = null
    @SerializedName("NteMultiplier") var nteMultiplier: Float? = null
    /**
     * Any of UnitCost, Price, Cost or UnitPrice fills this field, and if a payload carries more
     * than one, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "UnitCost", alternate = ["Price", "Cost", "UnitPrice"]) var price: Float? = null
    @SerializedName("UnitOfMeasureName") var unit: String? = null
    @SerializedName(value = "Qty", alternate = ["Quantity"]) var qty: Float? = null
    @SerializedName(value = "PhotoUrl", alternate = ["Photourl"]) var photoUrl: String? = null
    @SerializedName("DescriptionUrl") var descriptionUrl: String? = null
    @SerializedName(value = "ReasonCode", alternate = ["Reason"]) var reasonId: Int? = null
}
