/*
 * Holds one refrigerant record for an asset as a value object; no property is nullable, so every
 * field must be supplied at construction.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import java.util.Date

/**
 * Generated equality uses all sixteen properties, so records sharing an id but differing in charge
 * are unequal.
 */
data class Refrigerant(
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
