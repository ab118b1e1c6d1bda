/*
 * Maps an asset, with its list of custom attributes and its warranty, to and from JSON through
 * Gson. Each @SerializedName string is the exact, case-sensitive JSON key, so a Kotlin property
 * can be renamed freely but editing an annotation changes the wire format. The warranty nests an
 * expiration and a provider, each written as its own JSON object. Every property is nullable, so
 * any key may be missing; by default Gson leaves null properties out of its output.
 */
package com.dalnotec.scsdk.data.dto.managedasset.params

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The Date properties are written in whatever date format the calling Gson instance uses, since
 * none is set here. An empty customAttributes list is written as [], while a null one is omitted
 * by default. originalValue is a Float and keeps about seven significant digits.
 */
data class AssetRemoteParams(
    @SerializedName("Active")
    val active: Boolean?,
    @SerializedName("ApplyCustom")
    val applyCustom: Boolean?,
    @SerializedName("Area")
    val area: String?,
    @SerializedName("AssetTag")
    val assetTag: String?,
    @SerializedName("AssetTypeId")
    val assetTypeId: Int?,
    @SerializedName("AssetUpdatesStatus")
    val assetUpdatesStatus: Int?,
    @SerializedName("BrandId")
    val brandId: Int?,
    @SerializedName("Capacity")
    val capacity: String?,
    @SerializedName("ClearAssetTag")
    val clearAssetTag: Boolean?,
    @SerializedName("Condition")
    val condition: Int?,
    @SerializedName("CustomAttributes")
    val customAttributes: List<CustomAttributeParamsRemote>?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("EnergyEfficiency")
    val energyEfficiency: String?,
    @SerializedName("HasCircuits")
    val hasCircuits: Boolean?,
    @SerializedName("HasComponents")
    val hasComponents: Boolean?,
    @SerializedName("HasLeakDetector")
    val hasLeakDetector: Boolean?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("InstallDate") val installDate: Date?,
    @SerializedName("IsCarbReporting")
    val isCarbReporting: Boolean?,
    @SerializedName("IsInspection")
    val isInspection: Boolean?,
    @SerializedName("IsLeased")
    val isLeased: Boolean?,
    @SerializedName("LeaseDate")
    val leaseDate: Date?,
    @SerializedName("LeasePeriod")
    val leasePeriod: Int?,
    @SerializedName("LifeExpectancy")
    val lifeExpectancy: Int?,
    @SerializedName("LocationId")
    val locationId: Int?,
    @SerializedName("ManufacturedDate")
    val manufacturedDate: Date?,
    @SerializedName("Manufacturer")
    val manufacturer: String?,
    @SerializedName("ModelNo")
    val modelNo: String?,
    @SerializedName("NeedUpdateParenId")
    val needUpdateParenId: Boolean?,
    @SerializedName("OriginalValue")
    val originalValue: Float?,
    @SerializedName("ParentAssetTagId")
    val parentAssetTagId: String?,
    @SerializedName("ParentId")
    val parentId: Int?,
    @SerializedName("ProcessDuplicatedAssetTag")
    val processDuplicatedAssetTag: Boolean?,
    @SerializedName("PurchaseDate")
    val purchaseDate: Date?,
    @SerializedName("SerialNo")
    val serialNo: String?,
    @SerializedName("StoreId")
    val storeId: String?,
    @SerializedName("Tag")
    val tag: String?,
    @SerializedName("Trade")
    val trade: String?,
    @SerializedName("TradeId")
    val tradeId: Int?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("UsesRefrigerant")
    val usesRefrigerant: Int?,
    @SerializedName("Warranty")
    val warranty: WarrantyParamsRemote?,
    @SerializedName("WorkOrderArea")
    val workOrderArea: String?,
) {
    // Gson writes value by its runtime type, but reading JSON into Any yields generic types: with
    // default settings a number becomes a Double, an object a map and an array a list. Callers
    // must therefore check the type before casting; for example, JSON 3 reads back as 3.0.
    data class CustomAttributeParamsRemote(
        @SerializedName("Custom")
        val custom: Boolean?,
        @SerializedName("Editable")
        val editable: Boolean?,
        @SerializedName("EquipmentAttributeId")
        val equipmentAttributeId: Int?,
        @SerializedName("EquipmentId")
        val equipmentId: Int?,
        @SerializedName("EquipmentTypeAttributeId")
        val equipmentTypeAttributeId: Int?,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("Required")
        val required: Boolean?,
        @SerializedName("SelectedOptionsText")
        val selectedOptionsText: String?,
        @SerializedName("Value")
        val value: Any?,
        @SerializedName("ValueText")
        val valueText: String?,
        @SerializedName("ValueType")
        val valueType: Int?,
        @SerializedName("Visible")
        val visible: Boolean?
    )

    // nte is a Float, so precision is lost on large amounts: JSON 12345678.9 reads as 1.2345679E7.
    data class WarrantyParamsRemote(
        @SerializedName("Category")
        val category: String?,
        @SerializedName("Expiration")
        val expiration: ExpirationParamsRemote?,
        @SerializedName("NTE")
        val nte: Float?,
        @SerializedName("Priority")
        val priority: String?,
        @SerializedName("Provider")
        val provider: ProviderParamsRemote?
    ) {
        /**
         * Both Ints are read with Gson's integer parsing, so a fractional JSON number such as 1.5
         * makes parsing fail.
         */
        data class ExpirationParamsRemote(
            @SerializedName("Period")
            val period: Int?,
            @SerializedName("Type")
            val type: Int?
        )

        /**
         * "Type" also appears as a key in the expiration and asset objects; the keys do not clash
         * because each class is a separate JSON object.
         */
        data class ProviderParamsRemote(
            @SerializedName("ProviderName")
            val providerName: String?,
            @SerializedName("Type")
            val type: Int?,
            @SerializedName("Value")
            val value: Int?
        )
    }
}
