/*
 * Records a chosen text item by copying the view state with providerId set to the selected item's
 * id, leaving all other fields unchanged.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.select.model.TextItemUi

internal class AssetRecordDetailsViewModelOnTextSelectClosure1x1(
    private val selectedItem: TextItemUi
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState) =
        viewState.copy(providerId = selectedItem.id)
}
