/*
 * Models the asset list's mode as either the Default singleton or an Associate carrying a code.
 */
package com.dalnotec.features.managedasset.assets.list.model

sealed class AssetListMode {
    object Default : AssetListMode()
    /**
     * Because this is a data class, two Associate values with the same code compare equal.
     */
    data class Associate(val associateCode: String): AssetListMode()
}
