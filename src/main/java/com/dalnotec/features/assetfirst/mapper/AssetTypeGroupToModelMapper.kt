/*
 * Converts a domain AssetTypeGroup into an unchecked AssetGroupModel. It picks the image URL from
 * the thumbnail or the full uri, and maps the group type by its enum name.
 */
package com.dalnotec.features.assetfirst.mapper

import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel
import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupTypeModel
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import javax.inject.Inject

class AssetTypeGroupToModelMapper @Inject constructor() {

    fun map(data: AssetTypeGroup): AssetGroupModel {
        return with(data) {
            // url is thumbnailUri only when fileName is non-empty, otherwise uri; for example
            // fileName "" with thumbnail "t" yields uri. valueOf throws if the type name has no
            // AssetGroupTypeModel constant.
            AssetGroupModel(
                id = id,
                name = name,
                url = thumbnailUri
                    .takeIf { fileName.isNotEmpty() }
                    .orEmpty()
                    .ifEmpty { uri },
                assetTypeIds = assetTypeIds,
                checked = false,
                assetGroupType = AssetGroupTypeModel.valueOf(assetGroupType.name)
            )
        }
    }
}
