package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.uikit.adapters.ActionDataUi

/**
 * Replaces the whole item list in the state; visibleItems is derived by dropping hidden
 * attributes, so both stay consistent. Viewing is enabled only with two or more items, whatever
 * their visibility.
 */
internal class CreateAssetAttributeClickDelegateImplSetAssetItemsClosure2(
    private val items: List<AssetAttributeUi>,
    private val actions: List<ActionDataUi>,
    private val needScrollToTop: Boolean
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    override fun invoke(
        it: CreateAssetViewModel.ViewState
    ) = it.copy(
        items = items,
        visibleItems = items.filter { it.isHidden.not() },
        viewItemsEnabled = items.size > 1,
        actions = actions,
        needScrollToTop = needScrollToTop
    )
}
