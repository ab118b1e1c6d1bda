/*
 * Turns a grouped-assets DTO into its domain model and hands the nested asset list to the injected
 * AssetMapper.
 */
package com.dalnotec.scsdk.data.mappers.assetswithgroup

import com.dalnotec.scsdk.data.dto.assetswithgroup.AssetsWithGroupDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper
import com.dalnotec.scsdk.domain.models.assetswithgroup.AssetsWithGroup
import javax.inject.Inject

class AssetsWithGroupMapper @Inject constructor(
    private val assetMapper: AssetMapper
) : IMap<AssetsWithGroupDTO, AssetsWithGroup> {

    override fun map(what: AssetsWithGroupDTO): AssetsWithGroup = AssetsWithGroup(
        groupId = what.groupId ?: Int.MIN_VALUE,
        groupName = what.groupName.orEmpty(),
        assets = assetMapper.map(what.assets)
    )
}
