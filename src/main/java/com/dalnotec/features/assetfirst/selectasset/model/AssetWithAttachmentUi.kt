/*
 * Pairs an Asset with its tag id, tag, place and thumbnail URI strings.
 */
package com.dalnotec.features.assetfirst.selectasset.model

import com.dalnotec.scsdk.domain.models.asset.Asset

data class AssetWithAttachmentUi(
    val tagId: String,
    val assetTag: String,
    val place: String,
    val thumbnailUri: String,
    val asset: Asset
)
