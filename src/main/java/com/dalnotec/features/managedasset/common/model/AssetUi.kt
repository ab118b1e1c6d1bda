/*
 * Flat UI model of one managed asset, with identifiers, type, and its product and warranty text.
 */
package com.dalnotec.features.managedasset.common.model

data class AssetUi(
    val id: Int,
    val tagId: String,
    val type: String,
    val assetTypeId: Int,
    val assetType: String,
    val assetTag: String,
    val serial: String,
    val brand: String,
    val model: String,
    val warranty: String
)
