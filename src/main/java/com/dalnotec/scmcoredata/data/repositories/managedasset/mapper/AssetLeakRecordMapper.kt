/*
 * Builds a domain AssetLeakRecord from AssetLeakRecordData by handing the asset to AssetMapper and
 * the optional leak record to LeakRecordMapper.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetLeakRecordData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetLeakRecord

import javax.inject.Inject

class AssetLeakRecordMapper @Inject constructor(
        private val assetMapper: AssetMapper,
        private val leakRecordMapper: LeakRecordMapper
) {

    /**
     * A null leakRecord stays null and is never passed to LeakRecordMapper, so an asset without a
     * leak record still converts.
     */
    fun map(data: AssetLeakRecordData) = AssetLeakRecord(
            asset = assetMapper.map(data.asset),
            leakRecord = data.leakRecord?.let { leakRecordMapper.map(it) }
    )
}
