/*
 * Describes an asset's warranty, with an optional expiration date beside a required
 * WarrantyExpiration value.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import java.util.Date

data class Warranty(
    val nte: Float,
    val priority: String,
    val category: String,
    val expirationDate: Date?,
    val providerId: Int,
    val provider: String,
    val expiration: WarrantyExpiration
)
