/*
 * Suspend block that writes the given items into the view state, then starts a save at once when
 * the done action is not visible.
 */
package com.dalnotec.features.managedasset.attributelist.delegate

import com.dalnotec.features.managedasset.attributelist.viewmodel.AttributeListViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import kotlinx.coroutines.CoroutineScope

internal class AttributeClickDelegateImplUpdateAssetItemsClosure(
    private val model: AttributeListViewModel,
    private val items: List<AssetAttributeUi>,
    private val delegate: AttributeClickDelegateImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(model) { setAssetItems(items) }

        // State is read after setAssetItems has run; a visible done action means no save starts
        // here.
        if (!model.stateValue.isDoneVisible) with(delegate) { model.saveAssetFields() }
    }

}
