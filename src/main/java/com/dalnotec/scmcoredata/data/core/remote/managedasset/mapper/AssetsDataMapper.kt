/*
 * Turns a page of remote assets into AssetsData. It keeps the server's count and converts each
 * asset through the injected AssetDataMapper.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsData
import com.dalnotec.scsdk.data.dto.managedasset.AssetsNetworkRemote
import javax.inject.Inject

internal class AssetsDataMapper @Inject constructor(private val assetDataMapper: AssetDataMapper) {

    /**
     * count is copied as sent and is not recomputed from the list size. An empty assets list
     * yields an empty list.
     */
    fun map(remote: AssetsNetworkRemote): AssetsData {
        return AssetsData(
            count = remote.count,
            assets = remote.assets.map { assetDataMapper.map(it) }
        )
    }
}
