/*
 * Pairs an asset group's id and name with the assets it holds, each an AssetDTO.
 */
package com.dalnotec.scsdk.data.dto.assetswithgroup

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.asset.AssetDTO

/**
 * Every field defaults to null, so keys missing from JSON stay unset.
 */
data class AssetsWithGroupDTO(

    @SerializedName("GroupId")
    val groupId: Int? = null,

    @SerializedName("GroupName")
    val groupName: String? = null,

    @SerializedName("Assets")
    val assets: List<AssetDTO>? = null,
)
