/*
 * Maps a counted collection of assets with leak records into its domain form, delegating each
 * entry to AssetLeakRecordMapper.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsLeakRecordData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetsLeakRecord

import javax.inject.Inject

class AssetsLeakRecordMapper @Inject constructor(
        private val assetLeakRecordMapper: AssetLeakRecordMapper
) {

    /**
     * count is copied as given rather than taken from the list size, and the entries keep their
     * original order.
     */
    fun map(data: AssetsLeakRecordData) = AssetsLeakRecord(
            count = data.count,
            assetsWithLeakRecords = data.assetsWithLeakRecords.map { assetLeakRecordMapper.map(it) }
    )
}
