/*
 * Maps AssetsData into the domain Assets, converting each asset through AssetMapper.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets

import javax.inject.Inject

class AssetsMapper @Inject constructor(
        private val assetMapper: AssetMapper
) {

    /**
     * count comes straight from the data, not from the size of the mapped list.
     */
    fun map(data: AssetsData) = Assets(
            count = data.count,
            assets = data.assets.map { assetMapper.map(it) }
    )
}
