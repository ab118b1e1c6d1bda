/*
 * Describes one asset record as Gson reads and writes it, with each JSON key mapped onto a mutable
 * Kotlin property. Every property is nullable and defaults to null, so absent keys stay null and
 * the class can be built with no arguments. Warranty and tag-validation status are nested objects
 * decoded through their own DTO types. Date fields are parsed by whatever date format the Gson
 * instance is set up with.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.asset.warranty.AssetWarrantyDTO
import com.dalnotec.scsdk.data.dto.assettagvalidationstatus.AssetTagValidationStatusDto
import java.util.Date

/**
 * The JSON keys do not always match the property names: "LocationId" fills the Int storeId, while
 * "StoreId" fills the String storeCode. Tag, manufacturer, modelNo and serialNo also accept an
 * alternate key on reading, such as "TagId" or "Brand", but are always written under their primary
 * key. If a payload carries both "Tag" and "TagId", whichever appears later wins. The numeric
 * fields usesRefrigerant and condition expect JSON numbers, not booleans.
 */
data class AssetDTO(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName(value = "Tag", alternate = ["TagId"])
    var tag: String? = null,
    @SerializedName("AssetTag")
    var assetTag: String? = null,
    @SerializedName("AssetTypeId")
    var assetTypeId: Int? = null,
    @SerializedName(value = "Manufacturer", alternate = ["Brand"])
    var manufacturer: String? = null,
    @SerializedName(value = "ModelNo", alternate = ["ModelNumber"])
    var modelNo: String? = null,
    @SerializedName(value = "SerialNo", alternate = ["SerialNumber"])
    var serialNo: String? = null,
    @SerializedName("WorkOrderArea")
    var workOrderArea: String? = null,
    @SerializedName("BrandId")
    var brandId: Int? = null,
    @SerializedName("LocationId")
    var storeId: Int? = null,
    @SerializedName("StoreId")
    var storeCode: String? = null,
    @SerializedName("Area")
    var area: String? = null,
    @SerializedName("Trade")
    var trade: String? = null,
    @SerializedName("TradeId")
    var tradeId: Int? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("Active")
    var isActive: Boolean? = null,
    @SerializedName("InstallDate")
    var installDate: Date? = null,
    @SerializedName("PurchaseDate")
    var purchaseDate: Date? = null,
    @SerializedName("Warranty")
    var warranty: AssetWarrantyDTO? = null,
    @SerializedName("UsesRefrigerant")
    var usesRefrigerant: Int? = null,
    @SerializedName("IsLeased")
    var isLeased: Boolean? = null,
    @SerializedName("LifeExpectancy")
    var lifeExpectancy: Int? = null,
    @SerializedName("OriginalValue")
    var originalValue: Float? = null,
    @SerializedName("LeaseDate")
    var leaseDate: Date? = null,
    @SerializedName("LeasePeriod")
    var leasePeriod: Int? = null,
    @SerializedName("Condition")
    var condition: Int? = null,
    @SerializedName("EnergyEfficiency")
    var energyEfficiency: String? = null,
    @SerializedName("Capacity")
    var capacity: String? = null,
    @SerializedName("HasTagged")
    var hasTagged: Boolean? = null,
    @SerializedName("ClearAssetTag")
    var clearTag: Boolean? = null,
    @SerializedName("ValidationRequired")
    var validationRequired: Boolean? = null,
    @SerializedName("AssetValidated")
    var validated: Boolean? = null,
    @SerializedName("AssetTagValidationStatus")
    var tagValidationStatus: AssetTagValidationStatusDto? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("AdditionalTradesNames")
    var additionalTradesNames: String? = null,
    @SerializedName("AssetTypeGroupId")
    var assetTypeGroupId: Int? = null,
    @SerializedName("Spend")
    var spend: Float? = null
)
