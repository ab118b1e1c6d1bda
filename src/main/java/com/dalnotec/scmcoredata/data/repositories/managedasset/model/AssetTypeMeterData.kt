/*
 * Immutable record of one meter tied to an asset type through assetTypeId; only maxValue and notes
 * may be null.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class AssetTypeMeterData(
        val id: Int,
        val name: String,
        val maxValue: Double?,
        val notes: String?,
        val inactive: Boolean,
        val editOnWO: Boolean,
        val assetTypeId: Int,
        val unitOfMeasure: Int,
        val unitOfMeasureName: String
)
