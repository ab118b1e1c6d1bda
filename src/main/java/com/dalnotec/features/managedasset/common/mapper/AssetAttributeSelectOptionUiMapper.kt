/*
 * Copies each field of a domain select option into its UI model one to one, with no lookups or
 * defaults: the asset type ids, the asset ids, the text and the selected flag.
 * AssetAttributeUiMapper uses it for every option of an attribute.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeSelectOption
import javax.inject.Inject

class AssetAttributeSelectOptionUiMapper @Inject constructor() {

    fun map(domain: AssetAttributeSelectOption): AssetAttributeUi.AssetAttributeSelectOptionUi {
        return AssetAttributeUi.AssetAttributeSelectOptionUi(
            assetTypeAttributeSelectOptionId = domain.assetTypeAttributeSelectOptionId,
            assetTypeAttributeId = domain.assetTypeAttributeId,
            assetAttributeSelectOptionId = domain.assetAttributeSelectOptionId,
            assetAttributeId = domain.assetAttributeId,
            text = domain.text,
            selected = domain.selected
        )
    }
}
