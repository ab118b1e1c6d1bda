/*
 * Holds a refrigerant asset type's attributes in four lists: standard, rack connection,
 * refrigerant properties and initial charge info.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class AssetTypeRefrigerantAttributes(
    val standardAttributes: List<AssetTypeAttribute>,
    val rackConnectionAttributes: List<AssetTypeAttribute>,
    val refrigerantPropertiesAttributes: List<AssetTypeAttribute>,
    val initialChargeInfoAttributes: List<AssetTypeAttribute>
)
