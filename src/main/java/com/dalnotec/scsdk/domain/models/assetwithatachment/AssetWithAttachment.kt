package com.dalnotec.scsdk.domain.models.assetwithatachment

import com.dalnotec.scsdk.domain.models.asset.Asset

/**
 * Data class that pairs an asset with an attachment uri and an optional group id.
 */
data class AssetWithAttachment(
    val id: Long,
    val uri: String,
    val groupId: Int? = null,
    val asset: Asset
)
