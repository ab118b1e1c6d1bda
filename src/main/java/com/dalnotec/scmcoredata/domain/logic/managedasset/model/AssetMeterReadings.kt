/*
 * Carries one asset meter reading as an immutable value, pairing each id with its display name,
 * plus who last updated it and when.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import java.util.Date

data class AssetMeterReadings(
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
