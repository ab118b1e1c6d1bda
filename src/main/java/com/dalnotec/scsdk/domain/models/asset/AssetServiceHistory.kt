/*
 * Asset service record needing only an id; trackingNumber defaults to empty, other optional fields
 * to null.
 */
package com.dalnotec.scsdk.domain.models.asset

import java.util.Date

data class AssetServiceHistory(
    val id: Int,
    val trackingNumber: String? = "",
    val completionDate: Date? = null,
    val workDate: Date? = null,
    val problemType: String? = null,
    val provider: String? = null,
    val status: String? = null
)
