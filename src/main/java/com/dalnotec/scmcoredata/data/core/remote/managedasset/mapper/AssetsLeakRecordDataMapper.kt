/*
 * Builds AssetsLeakRecordData from a remote response. It keeps the count and passes each entry of
 * assets to AssetLeakRecordDataMapper, whose results fill assetsWithLeakRecords.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsLeakRecordData
import com.dalnotec.scsdk.data.dto.managedasset.AssetsLeakRecordRemote
import javax.inject.Inject

internal class AssetsLeakRecordDataMapper @Inject constructor(
    private val assetLeakRecordDataMapper: AssetLeakRecordDataMapper
) {

    /**
     * The output list keeps the input's order and size, and count stays the server value.
     */
    fun map(remote: AssetsLeakRecordRemote): AssetsLeakRecordData {
        return AssetsLeakRecordData(
            count = remote.count,
            assetsWithLeakRecords = remote.assets.map { assetLeakRecordDataMapper.map(it) }
        )
    }

}
