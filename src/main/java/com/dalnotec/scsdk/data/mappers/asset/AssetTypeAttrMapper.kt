/*
 * Copies an asset type attribute DTO field by field: a missing name becomes "" and a missing
 * attributeType becomes 0. Each absent flag becomes false, so an attribute with no flags is
 * neither required, viewable, hidden nor editable.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.asset.AssetTypeAttrDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.AssetTypeAttr
import javax.inject.Inject

class AssetTypeAttrMapper @Inject constructor(): IMap<AssetTypeAttrDTO, AssetTypeAttr> {

    override fun map(what: AssetTypeAttrDTO): AssetTypeAttr {
        return AssetTypeAttr()
            .apply {
                name = what.name ?: ""
                isRequired = what.isRequired ?: false
                isViewable = what.isViewable ?: false
                isHidden = what.isHidden ?: false
                isEditable = what.isEditable ?: false
                attributeType = what.attributeType ?: 0
            }
    }
}
