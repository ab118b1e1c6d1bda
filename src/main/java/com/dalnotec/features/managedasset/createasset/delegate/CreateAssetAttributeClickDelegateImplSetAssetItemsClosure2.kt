/*
 * Reducer that swaps in a new attribute list, its non-hidden subset, action buttons and scroll
 * flag via one copy, keeping other state fields.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.uikit.adapters.ActionDataUi

internal class CreateAssetAttributeClickDelegateImplSetAssetItemsClosure2(
    private val items: List<AssetAttributeUi>,
    private val actions: List<ActionDataUi>,
    private val needScrollToTop: Boolean
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * Submit visibility counts hidden items too: two items, one hidden, still show the button.
     */
    override fun invoke(
        it: CreateAssetViewModel.ViewState
    ) = it.copy(
        attributes = items,
        attributesForUi = items.filter { it.isHidden.not() },
        isSubmitButtonVisible = items.size > 1,
        actionButtons = actions,
        needScollToTop = needScrollToTop
    )
}
