/*
 * Immutable parameters for updating one meter reading: id and assetId are required, while value,
 * notes and a java.util.Date are optional.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.params

import java.util.Date

data class UpdateAssetMeterReadingDataParams(
    val id: Int,
    val assetId: Int,
    val value: Float?,
    val notes: String?,
    val updateDate: Date?
)
