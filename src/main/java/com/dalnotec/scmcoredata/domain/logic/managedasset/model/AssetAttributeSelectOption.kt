/*
 * One choice option for an asset attribute, with type-level ids, optional asset-level ids, text
 * and a selected flag.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class AssetAttributeSelectOption(
    val assetTypeAttributeSelectOptionId: Int,
    val assetTypeAttributeId: Int,
    val assetAttributeSelectOptionId: Int?,
    val assetAttributeId: Int?,
    val text: String,
    val selected: Boolean
)
