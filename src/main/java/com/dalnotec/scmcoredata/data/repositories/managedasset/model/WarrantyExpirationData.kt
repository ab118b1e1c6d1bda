/*
 * Immutable value pairing two integers, type and period; data class equality compares both.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class WarrantyExpirationData(
    val type: Int,
    val period: Int
)
