/*
 * Returns a copy of the given attribute whose value is the captured attribute's value cast to
 * Boolean; a non-Boolean value throws ClassCastException.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class EditAssetAttributeClickDelegateImplAttributeClickClosure2x1(
    private val attribute: AssetAttributeUi
) : (AssetAttributeUi) -> AssetAttributeUi {
    override fun invoke(attr: AssetAttributeUi): AssetAttributeUi {
        return attr.copy(value = attribute.value as Boolean)
    }
}
