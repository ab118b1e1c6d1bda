/*
 * Pairs an asset with its leak record, which may be absent.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class AssetLeakRecordData(
    val asset: AssetData,
    val leakRecord: LeakRecordData?
)
