/*
 * Describes the JSON shape of an asset nested in a work-order response, decoded with
 * kotlinx.serialization. Every property except id is nullable and defaults to null, so a payload
 * that omits any of those keys still decodes, while one without "Id" fails. The warranty arrives
 * as a nested object that in turn holds a provider object and an expiration object. Similar keys
 * such as "ModelNo" and "ModelNumber", or "SerialNo" and "SerialNumber", each fill their own
 * property, and nothing here merges them.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.asset

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several properties are named differently from their JSON keys, for example "ClearAssetTag" fills
 * clearTag and "AssetValidated" fills validated, so trace a field by its serial name rather than
 * its property name. "UsesRefrigerant" is decoded as an Int, not a Boolean.
 */
@Serializable
data class AssetRemote(
    @SerialName("Id") val id: Int,
    @SerialName("Tag") val tag: String? = null,

    @SerialName("TagId") val tagId: String? = null,
    @SerialName("AssetTag") val assetTag: String? = null,
    @SerialName("AssetTypeId") val assetTypeId: Int? = null,

    @SerialName("Manufacturer") val manufacturer: String? = null,
    @SerialName("Brand") val brand: String? = null,
    @SerialName("ModelNo") val modelNo: String? = null,
    @SerialName("ModelNumber") val modelNumber: String? = null,
    @SerialName("SerialNo") val serialNo: String? = null,
    @SerialName("SerialNumber") val serialNumber: String? = null,

    @SerialName("WorkOrderArea") val workOrderArea: String? = null,

    @SerialName("BrandId") val brandId: Int? = null,
    // The location id arrives as "LocationId", the store code as "StoreId".
    @SerialName("LocationId") val storeId: Int? = null,
    @SerialName("StoreId") val storeCode: String? = null,

    @SerialName("Area") val area: String? = null,
    @SerialName("Trade") val trade: String? = null,
    @SerialName("TradeId") val tradeId: Int? = null,
    @SerialName("Type") val type: String? = null,
    @SerialName("Active") val isActive: Boolean? = null,
    @SerialName("InstallDate") val installDate: String? = null,
    @SerialName("PurchaseDate") val purchaseDate: String? = null,

    @SerialName("Warranty") val warranty: AssetWarranty? = null,
    @SerialName("UsesRefrigerant") val usesRefrigerant: Int? = null,
    @SerialName("IsLeased") val isLeased: Boolean? = null,
    @SerialName("LifeExpectancy") val lifeExpectancy: Int? = null,
    @SerialName("OriginalValue") val originalValue: Float? = null,
    @SerialName("LeaseDate") val leaseDate: String? = null,
    @SerialName("LeasePeriod") val leasePeriod: Int? = null,
    @SerialName("Condition") val condition: Int? = null,
    @SerialName("EnergyEfficiency") val energyEfficiency: String? = null,
    @SerialName("Capacity") val capacity: String? = null,
    @SerialName("HasTagged") val hasTagged: Boolean? = null,
    @SerialName("ClearAssetTag") val clearTag: Boolean? = null,
    @SerialName("ValidationRequired") val validationRequired: Boolean? = null,
    @SerialName("AssetValidated") val validated: Boolean? = null,
    @SerialName("AssetTagValidationStatus") val tagValidationStatus: Int? = null,

    @SerialName("Description") val description: String? = null,
    @SerialName("AdditionalTradesNames") val additionalTradesNames: String? = null,
    @SerialName("AssetTypeGroupId") val assetTypeGroupId: Int? = null,
    @SerialName("Spend") val spend: Float? = null,

) {
    // A plain class rather than a data class, so == compares identity; two AssetRemote values with
    // matching content but separately decoded warranties are therefore not equal.
    @Serializable
    class AssetWarranty(
        @SerialName("ExpirationDate") val expirationDate: String? = null,
        @SerialName("ProviderId") val providerId: Int? = null,
        @SerialName("Provider") val provider: AssetWarrantyProvider? = null,
        @SerialName("NTE") val nte: Float? = null,
        @SerialName("Priority") val priority: String? = null,
        @SerialName("Category") val category: String? = null,
        @SerialName("Expiration") val expiration: AssetWarrantyExpiration? = null
    )

    // The JSON key "ProviderName" fills name. "Value" is decoded as an Int.
    @Serializable
    class AssetWarrantyProvider(
        @SerialName("Type") val type: String? = null,
        @SerialName("Value") val value: Int? = null,
        @SerialName("ProviderName") val name: String? = null
    )

    // Both keys are optional, so a partial or empty expiration object decodes with nulls.
    @Serializable
    class AssetWarrantyExpiration(
        @SerialName("Type") val type: String? = null,
        @SerialName("Period") val period: Int? = null
    )
}
