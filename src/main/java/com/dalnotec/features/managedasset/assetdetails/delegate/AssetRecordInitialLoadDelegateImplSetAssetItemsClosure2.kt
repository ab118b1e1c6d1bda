/*
 * Builds a state update that stores the full attribute list and a display list filtered from it.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

class AssetRecordInitialLoadDelegateImplSetAssetItemsClosure2(private val items: List<AssetAttributeUi>) :
    (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(state: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState {
        // Hidden attributes stay in attributes but are left out of what is displayed.
        val visibleItems = items.filter { !it.isHidden }
        // The filter keeps order: items A, hidden B and C give attributesForUi of A and C, while
        // attributes keeps all three; copy leaves other fields unchanged.
        return state.copy(
            attributes = items,
            attributesForUi = visibleItems
        )
    }
}
