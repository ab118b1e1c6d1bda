/*
 * Bundles refrigerant, charge, rack and leak-detector details as one immutable value whose fields
 * all accept null.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params

import java.util.Date

data class RefrigerantDetailsParams(
    val assetId: Int?,
    val assetLeakDetectorId: Int?,
    val carbId: String?,
    val chargeDescriptionId: Int?,
    val chargeProviderName: String?,
    val currentCharge: Int?,
    val currentChargeOunces: Int?,
    val effectiveChargeDate: Date?,
    val hasLeakDetector: Boolean?,
    val id: Int?,
    val isCarbReporting: Boolean?,
    val operationalStatus: Int?,
    val partNumberId: Int?,
    val rackEntityId: Int?,
    val rackId: String?,
    val rackTypeId: Int?,
    val refrigerantUsageType: Int?,
    val rackConnectionId: Int?,
    val systemLocation: Int?
)
