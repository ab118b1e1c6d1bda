/*
 * Turns an asset type DTO whose fields may all be null into an AssetType, filling each field of a
 * new instance and replacing null with 0, false, an empty string or an empty list.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.asset.AssetTypeDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.AssetType

class AssetTypeMapper : IMap<AssetTypeDTO, AssetType> {

    override fun map(what: AssetTypeDTO): AssetType =
        AssetType().apply {
            id = what.id ?: 0
            isActive = what.isActive ?: false
            name = what.name ?: ""
            primaryTrade = what.primaryTrade ?: ""
            parentId = what.parentId ?: 0
            refrigerantPurpose = what.refrigerantPurpose ?: 0
            additionalTrades = what.additionalTrades?.toList() ?: listOf()
        }
}
