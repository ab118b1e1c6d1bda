/*
 * Outcome of a selection. Success is the only kind, and it pairs a selection state with its
 * config.
 */
package com.dalnotec.features.selectWithPagination.api.model

sealed class SelectResult {
    data class Success(val selectedItemsState: SelectedItemsState, val selectConfig: SelectConfig) : SelectResult()
}
