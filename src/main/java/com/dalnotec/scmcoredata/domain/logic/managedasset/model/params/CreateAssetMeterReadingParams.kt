/*
 * Inputs for a new meter reading; only notes and tracking number may be null.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.params

import java.util.Date

data class CreateAssetMeterReadingParams(

        val assetId: Int,
        val assetTypeMeterId: Int,
        val value: Float,
        val notes: String?,
        val trackingNumber: Int?,
        val updateDate: Date
)
