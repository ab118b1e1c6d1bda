/*
 * Holds one refrigerant record as an immutable value compared field by field; no field is
 * nullable, so whoever builds it must supply all sixteen values, including the charge date.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

import java.util.Date

data class RefrigerantData(
    val userId: Int,
    val assetId: Int,
    val assetTypeId: Int,
    val chargeProviderName: String,
    val currentCharge: Float,
    val effectiveChargeDate: Date,
    val hasLeakDetector: Boolean,
    val id: Int,
    val operationalStatus: Int,
    val partNumberId: Int,
    val rackId: String,
    val rackType: Int,
    val rackTypeName: String,
    val refrigerantPartGroup: String,
    val refrigerantUsageType: Int,
    val tagId: String
)
