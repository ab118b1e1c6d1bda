/*
 * Holds one select option of an asset attribute, pairing required type-level ids with nullable
 * asset-level ids.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class AssetAttributeSelectOptionData(
    val assetTypeAttributeSelectOptionId: Int,
    val assetTypeAttributeId: Int,
    val assetAttributeSelectOptionId: Int?,
    val assetAttributeId: Int?,
    val text: String,
    val selected: Boolean
)
