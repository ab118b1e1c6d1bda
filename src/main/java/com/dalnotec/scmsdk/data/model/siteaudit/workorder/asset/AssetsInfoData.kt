/*
 * Bundles a list of AssetData with a required flag and an entry string.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder.asset

data class AssetsInfoData(
    val assets: List<AssetData>,
    val assetRequired: Boolean,
    val assetEntry: String
)
