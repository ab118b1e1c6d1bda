/*
 * Bundles a list of assets with a required flag and an entry string.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.asset

data class AssetsInfo(
        val assets: List<Asset>,
        val assetRequired: Boolean,
        val assetEntry: String
)
