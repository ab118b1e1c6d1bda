/*
 * Copies an attribute with its value replaced by the string form of the captured value.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AssetRecordDetailsViewModelOnItemChangedClosure2x1(
    private val value: Any?
) : (AssetAttributeUi) -> AssetAttributeUi {

    /**
     * Kotlin's Any?.toString gives "null" for a null receiver, so a null value is stored as that
     * four-letter text, not as an empty value.
     */
    override fun invoke(attribute: AssetAttributeUi) =
        attribute.copy(value = value.toString())
}
