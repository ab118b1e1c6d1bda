/*
 * Groups the values describing one asset into immutable Kotlin data classes, with custom
 * attributes held as a list and warranty details nested in expiration and provider sub-objects.
 * The classes hold no logic; Kotlin generates value-based equals, hashCode, toString and copy for
 * each, so two instances with equal fields compare equal.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.params

import java.util.Date

/**
 * Every property except isRefrigerant is nullable, so isRefrigerant must always be given. No field
 * is checked against another, for example isLeased against leaseDate.
 */
data class AssetParams(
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
    val customAttributes: List<CustomAttributeParams>?,
    val description: String?,
    val energyEfficiency: String?,
    val hasCircuits: Boolean?,
    val hasComponents: Boolean?,
    val hasLeakDetector: Boolean?,
    val id: Int?,
    val installDate: Date?,
    val isCarbReporting: Boolean?,
    val isRefrigerant: Boolean,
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
    val warranty: WarrantyParams?,
    val workOrderArea: String?
) {
    /**
     * value is typed Any?, so it can hold any object. The data class's equals and hashCode then
     * rely on that object's own equals and hashCode.
     */
    data class CustomAttributeParams(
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

    /**
     * Both expiration and provider may be null, independent of the scalar fields.
     */
    data class WarrantyParams(
        val category: String?,
        val expiration: ExpirationParams?,
        val nte: Float?,
        val priority: String?,
        val provider: ProviderParams?
    ) {
        /**
         * period and type are plain Ints with no range check applied here.
         */
        data class ExpirationParams(
            val period: Int?,
            val type: Int?
        )

        data class ProviderParams(
            val providerName: String?,
            val type: Int?,
            val value: Int?
        )
    }
}
