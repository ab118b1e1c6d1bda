/*
 * Converts a domain Asset into an AssetUi for display, copying each field one to one except
 * warranty, which is reduced to its provider text.
 */
package com.dalnotec.features.managedasset.addassetsearch.mapper

import com.dalnotec.features.managedasset.common.model.AssetUi
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset

import javax.inject.Inject

class AssetUiMapper @Inject constructor() {

    fun map(domain: Asset): AssetUi = AssetUi(
        id = domain.id,
        assetTypeId = domain.assetTypeId,
        assetType = domain.assetType,
        tagId = domain.tagId,
        type = domain.type,
        assetTag = domain.assetTag,
        serial = domain.serial,
        brand = domain.brand,
        model = domain.model,
        warranty = domain.warranty?.provider.orEmpty()
    )
}
