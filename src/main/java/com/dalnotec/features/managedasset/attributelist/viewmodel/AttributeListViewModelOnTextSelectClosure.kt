/*
 * Applies a selection screen's result. On SuccessSelect, it writes the first selected item's name
 * into the last chosen attribute through actionWithLastChosenItem. Any other event does nothing.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.features.select.model.SelectEvent
import kotlinx.coroutines.CoroutineScope

internal class AttributeListViewModelOnTextSelectClosure(
    private val event: SelectEvent,
    private val model: AttributeListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is SelectEvent.SuccessSelect -> {
                // An empty selection returns early and leaves the attribute unchanged. Selected
                // items after the first are ignored.
                val selectedItem = event.selectedItems.firstOrNull() ?: return
                with(model) { actionWithLastChosenItem { attr -> attr.copy(value = selectedItem.name) } }
            }

            else -> Unit
        }
    }
}
