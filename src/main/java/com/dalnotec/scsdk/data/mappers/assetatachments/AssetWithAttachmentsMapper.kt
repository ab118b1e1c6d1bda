/*
 * Builds the display entry for one asset by choosing an image from its attachments, falling back
 * to its type group's images.
 */
package com.dalnotec.scsdk.data.mappers.assetatachments

import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment
import java.util.UUID
import javax.inject.Inject

class AssetWithAttachmentsMapper @Inject constructor() {

    fun map(asset: Asset, items: List<AssetAttachments>, assetTypeGroup: AssetTypeGroup?): AssetWithAttachment {
        // Only the first attachment whose assetId matches is used and any later matches are
        // ignored; with no match this is null and the first two branches below are skipped.
        val attachment = items.firstOrNull { asset.id == it.assetId }

        // Fallback order is attachment thumbnail, attachment uri, group thumbnail, group uri, then
        // "". For example, an attachment with an empty thumbnailUri and uri "a.jpg" yields
        // "a.jpg".
        val image = when {
            !attachment?.thumbnailUri.isNullOrEmpty() -> attachment?.thumbnailUri
            !attachment?.uri.isNullOrEmpty() -> attachment?.uri
            !assetTypeGroup?.thumbnailUri.isNullOrEmpty() -> assetTypeGroup?.thumbnailUri
            !assetTypeGroup?.uri.isNullOrEmpty() -> assetTypeGroup?.uri
            else -> ""
        }.orEmpty()

        // The id is random on each call, so mapping the same asset twice gives different ids. A
        // missing group is stored as Int.MIN_VALUE.
        return AssetWithAttachment(
            id = UUID.randomUUID().leastSignificantBits,
            uri = image,
            groupId = assetTypeGroup?.id ?: Int.MIN_VALUE,
            asset = asset
        )
    }
}
