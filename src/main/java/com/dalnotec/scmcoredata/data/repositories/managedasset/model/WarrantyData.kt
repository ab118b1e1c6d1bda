/*
 * Immutable warranty value; expirationDate may be null, but expiration must always be given.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

import java.util.Date

data class WarrantyData(
    val nte: Float,
    val priority: String,
    val category: String,
    val expirationDate: Date?,
    val providerId: Int,
    val provider: String,
    val expiration: WarrantyExpirationData
)
