/*
 * Handles the result of the asset type selector. Only a successful selection with at least one
 * item is used. The "none" entry, with id -1, resets the label and clears the type filter. Any
 * other item sets both the label and the filter from its name, and the list then reloads from page
 * 0.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope

internal class AssetListViewModelOnTextSelectClosure(
    private val event: SelectEvent,
    private val model: AssetListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (event is SelectEvent.SuccessSelect) {
            // An empty selection leaves the state and the list unchanged.
            val item = event.selectedItems.firstOrNull() ?: return
            // -1 is the id of the default "select asset type" entry
            val name = if (item.id == -1) {
                model.resourceProvider.getString(R.string.Select_asset_type)
            } else {
                item.name
            }
            // For example, choosing an item named "Pump" gives the label "Pump" and the filter
            // ["Pump"], while id -1 gives an empty filter.
            val ids = if (item.id == -1) {
                emptyList()
            } else {
                listOf(item.name)
            }
            model.reduce(AssetListViewModelOnTextSelectClosure1x1(name, ids))
            // The reload runs after the reduce, so loadAssets sees the new filter.
            model.onRefreshData()
        }
    }
}
