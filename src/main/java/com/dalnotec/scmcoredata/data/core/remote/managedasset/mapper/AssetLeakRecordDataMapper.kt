/*
 * Builds the combined asset and leak-record model by reusing the asset mapper for the asset part
 * and the leak-record mapper for the optional leak record.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetLeakRecordData
import com.dalnotec.scsdk.data.dto.managedasset.AssetLeakRecordRemote

import javax.inject.Inject

internal class AssetLeakRecordDataMapper @Inject constructor(
    private val assetDataMapper: AssetDataMapper,
    private val leakRecordDataMapper: LeakRecordDataMapper
) {

    /**
     * The asset is always mapped; a null leak record is left null rather than defaulted.
     */
    fun map(remote: AssetLeakRecordRemote): AssetLeakRecordData {
        return AssetLeakRecordData(
            asset = assetDataMapper.map(remote.asset),
            leakRecord = remote.leakRecord?.let { remote.run { leakRecordDataMapper.map(it) } }
        )
    }

}
