package com.dalnotec.scmsdk.api.features.workorder.model

/**
 * Immutable priority record whose locationId and trade are nullable, so either may be absent.
 */
data class SdkPriority (
    val id: Int,
    val subscriberId: Int,
    val title: String,
    val eta: String,
    val isSkipNights: Boolean,
    val isSkipWeekends: Boolean,
    val isSelectable: Boolean,
    val locationId: Int?,
    val trade: SdkTrade?
)
