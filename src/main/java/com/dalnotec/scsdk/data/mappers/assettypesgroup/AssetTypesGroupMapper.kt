/*
 * Maps an asset type group DTO to its domain model, using 0 or empty defaults for absent values.
 * It checks the thumbnail URI with OkHttp.
 */
package com.dalnotec.scsdk.data.mappers.assettypesgroup

import com.dalnotec.scsdk.data.dto.assettypegroup.AssetTypeGroupDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject

class AssetTypesGroupMapper @Inject constructor(): IMap<AssetTypeGroupDTO, AssetTypeGroup>{

    override fun map(what: AssetTypeGroupDTO): AssetTypeGroup = AssetTypeGroup(
        id = what.id ?: 0,
        subscriberId = what.subscriberId ?: 0,
        name = what.name.orEmpty(),
        fileName = what.fileName.orEmpty(),
        filePath = what.filePath.orEmpty(),
        thumbnailPath = what.thumbnailPath.orEmpty(),
        assetTypeIds = what.assetTypeIds ?: emptyList(),
        imgPath = what.imgPath.orEmpty(),
        uri = what.uri.orEmpty(),
        thumbnailUri = what.thumbnailUri?.parseUrl().orEmpty()
    )

    private fun String.parseUrl(): String = toHttpUrlOrNull()?.toString().orEmpty()
}
