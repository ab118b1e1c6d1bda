/*
 * Wraps a page of assets: the count is copied, and the asset list is converted through the
 * injected AssetMapper, so single-asset defaults apply to every entry.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.asset.AssetsDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.Assets
import javax.inject.Inject

class AssetsMapper @Inject constructor(
    private val assetMapper: AssetMapper
): IMap<AssetsDTO, Assets> {

    override fun map(what: AssetsDTO): Assets {
        return Assets(
            count = what.count,
            assets = assetMapper.map(what.assetList)
        )
    }
}
