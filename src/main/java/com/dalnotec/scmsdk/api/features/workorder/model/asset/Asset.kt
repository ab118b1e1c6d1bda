/*
 * Holds one asset record as immutable values, with its warranty, warranty provider and warranty
 * expiration as nested data classes. No field is parsed or checked here, so dates stay plain
 * strings and codes stay raw integers.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.asset

/**
 * Equality, hashing and copy use every listed field, so two assets with the same id but any other
 * differing field are not equal.
 */
data class Asset(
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
     * Reached through the nullable warranty field. Its provider and expiration may also be null,
     * while providerId is a non-null Int.
     */
    data class AssetWarranty(
        val expirationDate: String,
        val providerId: Int,
        val provider: AssetWarrantyProvider?,
        val nte: Float,
        val priority: String,
        val category: String,
        val expiration: AssetWarrantyExpiration?
    )

    /**
     * Stores its own value integer beside the enclosing warranty's providerId, with no check that
     * the two match.
     */
    data class AssetWarrantyProvider(
        val type: String,
        val value: Int,
        val name: String
    )

    /**
     * The type and period are stored apart from the warranty's expirationDate string, and nothing
     * here keeps them consistent.
     */
    data class AssetWarrantyExpiration(
        val type: String,
        val period: Int
    )
}
