/*
 * Holds the asset's overview fields for the details screen.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

data class AssetOverViewUi(
    val tag: String,
    val assetTag: String,
    val assetType: String,
    val trade: String
): AssetDetails
