/*
 * Declares selection operations as extensions on SelectPaginatedViewModel, so implementers call
 * them with the view model as receiver.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemsState
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel

interface SelectItemSelectDelegate {

    fun SelectPaginatedViewModel.selectItem(itemId: String)

    fun SelectPaginatedViewModel.selectAll()

    fun SelectPaginatedViewModel.updateUiState(selectedItemsState: SelectedItemsState)

}
