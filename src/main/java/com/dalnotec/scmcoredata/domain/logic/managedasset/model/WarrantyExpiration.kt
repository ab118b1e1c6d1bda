/*
 * Holds a warranty's expiration as two integers, a type and a period.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class WarrantyExpiration(
    val type: Int,
    val period: Int
)
