/*
 * Holds a count beside a list of assets; both are set separately, so nothing here ties the count
 * to the list size.
 */
package com.dalnotec.scmsdk.data.model.asset

data class AssetsData(
    val count: Int,
    val assets: List<Asset>
) {
    data class Asset(
        val id: Int,
        val tagId: String,
        val assetTag: String,
        val serial: String,
        val model: String,
        val brand: String,
        val assetValidated: Boolean,
        val validationRequired: Boolean,
        val validationStatus: Int,
        val tagValidationStatus: Int
    )
}
