/*
 * Parameter bundle of a refrigerant's details for an asset; every field is nullable, so a caller
 * may leave any field unset.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.params

import java.util.Date

data class RefrigerantDetailsDataParams(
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
    val systemLocation: Int?
)
