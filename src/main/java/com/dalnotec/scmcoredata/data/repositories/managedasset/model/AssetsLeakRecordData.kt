/*
 * Pairs a count with a list of asset leak records; nothing here checks one against the other.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

data class AssetsLeakRecordData(
        val count: Int,
        val assetsWithLeakRecords: List<AssetLeakRecordData>
)
