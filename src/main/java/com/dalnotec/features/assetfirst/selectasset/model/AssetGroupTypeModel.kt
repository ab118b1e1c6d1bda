/*
 * Lists the two asset group kinds; AssetGroupModel defaults to DETERMINATE.
 */
package com.dalnotec.features.assetfirst.selectasset.model

enum class AssetGroupTypeModel {
    DETERMINATE, UNDEFINE
}
