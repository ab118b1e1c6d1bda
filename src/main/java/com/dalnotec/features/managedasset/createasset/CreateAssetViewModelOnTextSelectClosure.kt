/*
 * Applies the result of a selection screen to the create-asset view state, inside a coroutine
 * scope, and handles only SuccessSelect events. For a custom attribute, all selected names are
 * joined into one comma-separated value, and the option flags of the attribute whose title matches
 * lastAssetAttrTitle are rebuilt. Otherwise, the first selected item drives a branch on
 * lastAssetAttrId. That branch may load asset type attributes, set the provider id, or write the
 * item name onto the last chosen attribute.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.extensions.listToCommaString
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.isCustomAttribute
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectedAssetTypeItemUi
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelOnTextSelectClosure(
    private val event: SelectEvent,
    private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (event is SelectEvent.SuccessSelect) {
            // Which branch runs depends on the lastAssetAttrId already held in state when the
            // selection arrives.
            if (viewModel.stateValue.lastAssetAttrId.isCustomAttribute()) {
                val selectedValues = event.selectedItems.map { it.name }.listToCommaString()
                val newAttributes = viewModel.stateValue.attributes
                    .map {
                        // Options are recomputed for every attribute, but only the attribute with
                        // the matching title keeps them. An option counts as selected when some
                        // selected item's id equals its option id; for example, items with ids 3
                        // and 5 mark exactly those two options.
                        val selectedOptions = it.multiplyOptions.map { option ->
                            val isSelected = event.selectedItems.firstOrNull { item ->
                                item.id == option.assetTypeAttributeSelectOptionId
                            } != null
                            option.copy(selected = isSelected)
                        }
                        if (viewModel.stateValue.lastAssetAttrTitle == it.title) {
                            it.copy(
                                value = selectedValues, multiplyOptions = selectedOptions
                            )
                        } else {
                            it
                        }
                    }
                with(viewModel) { setAssetItems(newAttributes) }
            } else {
                // Single-select path: only the first item is used, and an empty selection leaves
                // the state unchanged.
                val item = event.selectedItems.firstOrNull() ?: return
                val state = viewModel.stateValue
                when (state.lastAssetAttrId) {
                    AttributeId.ASSET_TYPE -> {
                        // The trade is set only when the item carries trade data, but
                        // loadAssetTypeAttributes runs for any item type.
                        if (item is SelectedAssetTypeItemUi) {
                            viewModel.reduce {
                                it.copy(
                                    trade = Trade(id = item.tradeId, name = item.tradeName)
                                )
                            }
                        }
                        viewModel.loadAssetTypeAttributes(item.id, item.name)
                    }
                    AttributeId.WARRANTY_PROVIDER -> {
                        viewModel.reduce {
                            it.copy(providerId = item.id)
                        }
                        with(viewModel) { actionWithLastChosenItem { it.copy(value = item.name) } }
                    }
                    else -> {
                        with(viewModel) { actionWithLastChosenItem { it.copy(value = item.name) } }
                    }
                }
                // Checked against the state captured before the when block, so for a refrigerant
                // usage type the item name is written first and the refrigerant fields load
                // afterwards.
                if (state.lastAssetAttrId == AttributeId.REFRIGERANT_USAGE_TYPE) {
                    viewModel.loadRefrigerantFields(item.name)
                }
            }
        }
    }
}
