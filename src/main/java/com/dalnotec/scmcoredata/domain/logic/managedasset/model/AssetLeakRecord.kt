/*
 * Pairs an asset with its leak record, which may be null.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class AssetLeakRecord(
    val asset: Asset,
    val leakRecord: LeakRecord?
)
