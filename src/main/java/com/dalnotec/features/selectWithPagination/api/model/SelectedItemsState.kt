/*
 * Describes a selection as either the listed items in Part or every item in All.
 */
package com.dalnotec.features.selectWithPagination.api.model

sealed interface SelectedItemsState {
    data class Part(val items: List<SelectedItemUi>) : SelectedItemsState
    object All : SelectedItemsState
}
