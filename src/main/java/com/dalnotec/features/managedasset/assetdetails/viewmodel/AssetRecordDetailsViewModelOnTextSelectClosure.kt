/*
 * Handles the result of a selection screen and ignores any event other than a successful select.
 * For a custom attribute, it joins all selected names with commas into the attribute whose title
 * matches lastAssetAttrTitle, and ticks exactly those options whose ids were selected. For any
 * other attribute, only the first selected item is used: it first goes through the 1x1 reducer
 * when the attribute is the warranty provider, then its name becomes the last chosen attribute's
 * value.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.extensions.listToCommaString
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.isCustomAttribute
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.TextItemUi
import kotlinx.coroutines.CoroutineScope

class AssetRecordDetailsViewModelOnTextSelectClosure(
    private val event: SelectEvent,
    private val viewModel: AssetRecordDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other event returns here, and the view model is left untouched.
        if (event !is SelectEvent.SuccessSelect) return

        val items = event.selectedItems

        with(viewModel) {
            if (stateValue.lastAssetAttrId.isCustomAttribute()) {
                val selectedName = items.map(TextItemUi::name).listToCommaString()
                setAssetItems(stateValue.attributes.map { attrUi ->
                    if (stateValue.lastAssetAttrTitle == attrUi.title) {
                        attrUi.copy(
                            value = selectedName,
                            multiplyOptions = attrUi.multiplyOptions.map { optionsUi ->
                                val isChecked = items.any { it.id == optionsUi.assetTypeAttributeSelectOptionId }
                                optionsUi.copy(selected = isChecked)
                            }
                        )

                    } else attrUi
                })
            } else {
                // An empty selection returns here, so neither the reducer nor the value update
                // runs.
                val item = items.firstOrNull() ?: return
                if (stateValue.lastAssetAttrId == AttributeId.WARRANTY_PROVIDER) {
                    reduce(AssetRecordDetailsViewModelOnTextSelectClosure1x1(item))
                }

                actionWithLastChosenItem { attr -> attr.copy(value = item.name) }
            }
        }
    }
}
