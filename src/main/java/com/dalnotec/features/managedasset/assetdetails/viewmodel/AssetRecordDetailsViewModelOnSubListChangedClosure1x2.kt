/*
 * Replaces a parent attribute's subAttributes with the captured list, returning a copy whose other
 * fields stay as they were.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

internal class AssetRecordDetailsViewModelOnSubListChangedClosure1x2(
    private val attributes: List<AssetAttributeUi>
) : (AssetAttributeUi) -> AssetAttributeUi {

    override fun invoke(parent: AssetAttributeUi) = parent.copy(subAttributes = attributes)
}
