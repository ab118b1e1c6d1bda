package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.asset

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asset section of the service request info; every field may be absent.
 */
@Serializable
data class AssetsInfoRemote(
    @SerialName("Assets")
    val assets: List<AssetRemote>? = null,
    @SerialName("AssetRequired")
    val assetRequired: Boolean? = null,
    @SerialName("AssetEntry")
    val assetEntry: String? = null,
)
