package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

/**
 * The order of attributes matters, because only the first entry's id is used. For example,
 * children with ids 7 and 9 give newSubListId 7.
 */
internal class AssetRecordDetailsViewModelOnSubListCreatedClosure1x2(
    private val attributes: List<AssetAttributeUi>
) : (AssetAttributeUi) -> AssetAttributeUi {

    // Preselects the first new child, or -1 when there is none
    override fun invoke(parent: AssetAttributeUi) = parent.copy(
        subAttributes = attributes
    )
}
