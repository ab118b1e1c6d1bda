/*
 * Holds the parameters for one managed asset as an immutable value: a flat set of nullable fields,
 * a nested warranty with its expiration and provider, and a list of custom attributes. Because all
 * four types are data classes, each gets generated equals, hashCode, toString and copy built from
 * its constructor fields.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.params

import java.util.Date

/**
 * No parameter has a default value, so every constructor call must supply all fields, by position
 * or by name, passing null where a value is absent.
 */
data class AssetDataParams(

    val active: Boolean?,
    val applyCustom: Boolean?,
    val area: String?,
    val assetTag: String?,
    val assetTypeId: Int?,
    val assetUpdatesStatus: Int?,
    val brandId: Int?,
    val capacity: String?,
    val clearAssetTag: Boolean?,
    val condition: Int?,
    val customAttributes: List<CustomAttributeParamsData>?,
    val description: String?,
    val energyEfficiency: String?,
    val hasCircuits: Boolean?,
    val hasComponents: Boolean?,
    val hasLeakDetector: Boolean?,
    val id: Int?,
    val installDate: Date?,
    val isCarbReporting: Boolean?,
    val isInspection: Boolean?,
    val isLeased: Boolean?,
    val leaseDate: Date?,
    val leasePeriod: Int?,
    val lifeExpectancy: Int?,
    val locationId: Int?,
    val manufacturedDate: Date?,
    val manufacturer: String?,
    val modelNo: String?,
    val needUpdateParenId: Boolean?,
    val originalValue: Float?,
    val parentAssetTagId: String?,
    val parentId: Int?,
    val processDuplicatedAssetTag: Boolean?,
    val purchaseDate: Date?,
    val serialNo: String?,
    val storeId: String?,
    val tag: String?,
    val trade: String?,
    val tradeId: Int?,
    val type: String?,
    val usesRefrigerant: Int?,
    val warranty: WarrantyParamsData?,
    val workOrderArea: String?
) {

    /**
     * The expiration and provider objects can each be null on their own, regardless of the other
     * warranty fields.
     */
    data class WarrantyParamsData(
        val category: String?,
        val expiration: ExpirationParamsData?,
        val nte: Float?,
        val priority: String?,
        val provider: ProviderParamsData?
    ) {
        data class ExpirationParamsData(
            val period: Int?,
            val type: Int?
        )

        data class ProviderParamsData(
            val providerName: String?,
            val type: Int?,
            val value: Int?
        )
    }

    /**
     * Because value is typed Any?, whether two attributes compare equal depends on the equals of
     * whatever object is stored there.
     */
    data class CustomAttributeParamsData(
        val custom: Boolean?,
        val editable: Boolean?,
        val equipmentAttributeId: Int?,
        val equipmentId: Int?,
        val equipmentTypeAttributeId: Int?,
        val name: String?,
        val required: Boolean?,
        val selectedOptionsText: String?,
        val value: Any?,
        val valueText: String?,
        val valueType: Int?,
        val visible: Boolean?
    )
}
