/*
 * Gson maps one select option of an asset attribute, linking its text and selected flag to the
 * attribute's type-level and asset-level ids.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null and callers must
 * check each one.
 */
data class AssetAttributeSelectOptionRemote(
    @SerializedName("AssetTypeAttributeSelectOptionId")
    val assetTypeAttributeSelectOptionId: Int?,
    @SerializedName("AssetTypeAttributeId")
    val assetTypeAttributeId: Int?,
    @SerializedName("AssetAttributeSelectOptionId")
    val assetAttributeSelectOptionId: Int?,
    @SerializedName("AssetAttributeId")
    val assetAttributeId: Int?,
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Selected")
    val selected: Boolean?
)
