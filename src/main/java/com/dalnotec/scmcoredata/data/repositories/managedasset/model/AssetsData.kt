/*
 * Holds a count alongside a non-null list of AssetData records.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class AssetsData(
        val count: Int,
        val assets: List<AssetData>
)
