package com.dalnotec.scsdk.domain.models.assetswithgroup

import com.dalnotec.scsdk.domain.models.asset.Asset

/**
 * Data class that holds the assets of one group together with the group id and name.
 */
data class AssetsWithGroup(val groupId: Int, val groupName: String = "", val assets: List<Asset> = emptyList())
