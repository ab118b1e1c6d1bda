/*
 * Item mapper that copies an attribute with its value replaced by the captured value's toString().
 * A null value becomes the text "null".
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AttributeListViewModelOnItemChangedClosure(
    private val value: Any?
) : (AssetAttributeUi) -> AssetAttributeUi {

    override fun invoke(item: AssetAttributeUi): AssetAttributeUi {
        return item.copy(value = value.toString())
    }
}
