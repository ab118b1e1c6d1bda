/*
 * Declares attribute-list operations as extensions on AttributeListViewModel, so they run with
 * that view model as receiver. setAssetItems suspends, so it must be called from a coroutine.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

private const val COUNTER_MAX_LENGTH = 250

internal interface AttributeClickDelegate {

    fun AttributeListViewModel.attributeClick(attribute: AssetAttributeUi)

    /**
     * The action receives an attribute and returns the attribute that replaces it.
     */
    fun AttributeListViewModel.actionWithLastChosenItem(action: (AssetAttributeUi) -> AssetAttributeUi)

    suspend fun AttributeListViewModel.setAssetItems(items: List<AssetAttributeUi>)

    fun AttributeListViewModel.showProgress()

    fun AttributeListViewModel.hideProgress()
}
