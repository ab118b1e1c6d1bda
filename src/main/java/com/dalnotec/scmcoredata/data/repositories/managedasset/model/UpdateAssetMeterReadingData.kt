/*
 * Holds one meter reading's value with its meter, unit of measure and who updated it and when, as
 * an immutable value compared field by field.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

import java.util.Date

data class UpdateAssetMeterReadingData(
    val id: Int,
    val assetMeterId: Int,
    val assetTypeMeterId: Int,
    val assetTypeMeterName: String,
    val unitOfMeasureId: Int,
    val unitOfMeasureName: String,
    val value: Float,
    val trackingNumber: Int?,
    val notes: String?,
    val updatedBy: Int,
    val updatedByUserName: String,
    val updatedDate: Date
)
