/*
 * State reducer that applies a finished load: the selected items come from the LoadState, while
 * the item list is the separately supplied allLoadedItems rather than only the latest page.
 */
package com.dalnotec.features.selectWithPagination.paginated.delegate

import com.dalnotec.features.selectWithPagination.api.model.SelectedItemUi
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModel

internal class SelectLoadDelegateImplSubscribeOnLoadStateClosure1x1(
    private val state: SelectLoadDelegateImpl.LoadState,
    private val allLoadedItems: List<SelectedItemUi>
) : (SelectPaginatedViewModel.ViewState) -> SelectPaginatedViewModel.ViewState {

    override fun invoke(viewState: SelectPaginatedViewModel.ViewState) = viewState.run {
        // currentPage and hasNext follow state.page, and loadState is left untouched;
        // isNothingFoundVisible is true only for an empty list, so zero loaded items gives true
        // and one item gives false.
        copy(
            selectedItemsState = state.selectedItemsState,
            items = allLoadedItems,
            currentPage = state.page.page,
            hasNext = state.page.hasNext,
            isNothingFoundVisible = allLoadedItems.isEmpty(),
        )
    }

}
