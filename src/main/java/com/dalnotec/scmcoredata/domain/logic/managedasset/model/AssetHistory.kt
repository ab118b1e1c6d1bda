/*
 * Holds one asset history entry with tracking number, problem type, provider, status and an
 * optional completion date.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import java.util.Date

data class AssetHistory(
    val trackingNumber: Int,
    val completionDate: Date?,
    val problemType: String,
    val provider: String,
    val providerId: Int,
    val status: String
)
