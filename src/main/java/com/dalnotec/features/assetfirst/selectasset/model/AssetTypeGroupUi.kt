/*
 * Holds the state of one asset type group, including its selected color; no field has a default.
 */
package com.dalnotec.features.assetfirst.selectasset.model

data class AssetTypeGroupUi(
    val id: Int,
    val name: String,
    val url: String,
    val checked: Boolean,
    val isGroupSelected: Boolean,
    val isPhotoIcon: Boolean,
    val selectedColor: Int
)
