/*
 * These helpers find the first attribute in a list whose id matches. The value variant calls
 * defaultValue when there is no match or when the match's value is null.
 */
package com.dalnotec.features.managedasset.common.extensions

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId

internal fun findAttributeById(
    id: AttributeId,
    attributes: List<AssetAttributeUi>
): AssetAttributeUi? {
    return attributes.firstOrNull { it.id == id }
}

internal inline fun findAttributeValueById(
    id: AttributeId,
    attributes: List<AssetAttributeUi>,
    defaultValue: () -> Any?
): Any? {
    return findAttributeById(id, attributes)?.value ?: defaultValue()
}
