/*
 * Builds an AssetWithAttachmentUi from an AssetWithAttachment. It formats the asset's tag, asset
 * tag and work order area into localized labels, and passes through the attachment uri and the
 * asset itself.
 */
package com.dalnotec.features.assetfirst.mapper

import com.dalnotec.features.assetfirst.selectasset.model.AssetWithAttachmentUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment
import javax.inject.Inject

class AssetWithAttachmentToUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun map(item: AssetWithAttachment): AssetWithAttachmentUi {
        return with(item.asset) {
            AssetWithAttachmentUi(
                tagId = wrapWith(tag, R.string.asset_first__asset_adapter_tag_id),
                assetTag = wrapWith(assetTag, R.string.asset_first__asset_adapter_asset_tag),
                place = wrapWith(workOrderArea ?: "", R.string.asset_first__asset_adapter_area),
                thumbnailUri = item.uri,
                asset = item.asset
            )
        }
    }

    /**
     * Formats value into the given string resource. An empty value, including a null workOrderArea
     * already turned into "", is first replaced by the localized not-available text.
     */
    private fun wrapWith(value: String, resource: Int) =
        resourceProvider.getString(
            resource,
            value.ifEmpty { resourceProvider.getString(R.string.asset_first__asset_adapter_not_available) }
        )

}
