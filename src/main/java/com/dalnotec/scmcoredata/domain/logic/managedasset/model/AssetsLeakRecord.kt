/*
 * Pairs a count with a list of assets' leak records; both are set independently.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

data class AssetsLeakRecord(
    val count: Int,
    val assetsWithLeakRecords: List<AssetLeakRecord>
)
