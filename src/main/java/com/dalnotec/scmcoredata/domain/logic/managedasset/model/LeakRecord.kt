/*
 * Value record of one leak entry with integer ids, Float amounts and five required, non-null Date
 * fields.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import java.util.Date

/**
 * Mutating a shared Date changes this record's equality.
 */
data class LeakRecord(
    val id: Int,
    val leakStatusId: Int,
    val assetId: Int,
    val workOrderId: Int,
    val rate: Float,
    val triggerDate: Date,
    val triggerQuantity: Float,
    val charge: Float,
    val leakLocationId: Int,
    val actionCodeId: Int,
    val faultCodeId: Int,
    val repairDate: Date,
    val initialDate: Date,
    val initialMethodId: Int,
    val followUpDate: Date,
    val followUpMethodId: Int,
)
