/*
 * Identifies a reading by id and asset id; value, notes and date may be null.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.params

import java.util.Date

data class UpdateAssetMeterReadingParams(

        val id: Int,
        val assetId: Int,
        val value: Float?,
        val notes: String?,
        val updateDate: Date?
)
