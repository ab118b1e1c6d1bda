/*
 * Holds one leak record as immutable values, where Int ids point at related records, Floats carry
 * amounts and Dates mark each stage.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

import java.util.Date

/**
 * All four Date fields are non-null, so building a record needs every date set.
 */
data class LeakRecordData(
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
        val followUpMethodId: Int
)
