/*
 * Holds one asset record as read-only values, with an optional warranty that in turn holds an
 * optional provider and an optional expiration; it has no logic beyond what Kotlin generates.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder.asset

/**
 * As a data class it gets equals, hashCode, toString and copy over all constructor properties, but
 * since warranty is a plain class, two records compare equal only when they share one
 * AssetWarranty object or both hold null.
 */
data class AssetData(
        val id: Int,
        val tagId: String,
        val assetTag: String,
        val assetTypeId: Int,
        val brand: String,
        val modelNumber: String,
        val serialNumber: String,
        val workOrderArea: String,
        val brandId: Int,
        val storeId: Int,
        val storeCode: String,
        val area: String,
        val trade: String,
        val tradeId: Int,
        val type: String,
        val isActive: Boolean,
        val installDate: String,
        val purchaseDate: String,
        val warranty: AssetWarranty?,
        val usesRefrigerant: Int,
        val isLeased: Boolean,
        val lifeExpectancy: Int,
        val originalValue: Float,
        val leaseDate: String,
        val leasePeriod: Int,
        val condition: Int,
        val energyEfficiency: String,
        val capacity: String,
        val hasTagged: Boolean,
        val clearTag: Boolean,
        val validationRequired: Boolean,
        val validated: Boolean,
        val tagValidationStatus: Int,
        val description: String,
        val additionalTradesNames: String,
        val assetTypeGroupId: Int,
        val spend: Float

) {
    /**
     * A plain class with identity equality and no copy; provider and expiration can each be null
     * whatever providerId holds.
     */
    class AssetWarranty(
            val expirationDate: String,
            val providerId: Int,
            val provider: AssetWarrantyProvider?,
            val nte: Float,
            val priority: String,
            val category: String,
            val expiration: AssetWarrantyExpiration?
    )

    /**
     * Also a plain class, so two providers with the same type, value and name are still unequal.
     */
    class AssetWarrantyProvider(
            val type: String,
            val value: Int,
            val name: String
    )

    class AssetWarrantyExpiration(
            val type: String,
            val period: Int
    )
}
