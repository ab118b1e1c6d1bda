/*
 * Holds an asset type's attributes as one standard list plus required and optional lists, each
 * split into standard and custom.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class AssetTypeAttributes(
    val standardAttributes: List<AssetTypeAttribute>,
    val standardRequiredAttributes: List<AssetTypeAttribute>,
    val customRequiredAttributes: List<AssetTypeAttribute>,
    val standardOptionalAttributes: List<AssetTypeAttribute>,
    val customOptionalAttributes: List<AssetTypeAttribute>
)
