/*
 * Holds one asset history entry, where only completionDate may be null.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

import java.util.Date

data class AssetHistoryData(
    val trackingNumber: Int,
    val completionDate: Date?,
    val problemType: String,
    val provider: String,
    val providerId: Int,
    val status: String
)
