/*
 * Ends a load by clearing the loading flag and choosing the paging states. A failed load gets an
 * error placeholder with a retry button. Otherwise the result is the view model's empty-list
 * result when there are no items, or an empty list of states.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import com.dalnotec.uikit.adapters.PagingState
import com.dalnotec.uikit.adapters.onPagingPlaceHolder
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import com.dalnotec.commonfeatures.R

internal class StoreLocationsListViewModelOnCompletionClosure2x1(
    private val error: Throwable?,
    private val viewModel: StoreLocationsListViewModel
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {
    override fun invoke(it: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        val placeholder =
            if (error != null) {
                val buttonRetry = viewModel.resourceProvider.getString(
                    R.string.scfeatures_action__retry
                )
                val message = viewModel.exceptionMapper.map(error)
                val mode = error.getStatusModeByError()
                val title = viewModel.resourceProvider.getString(
                    R.string.scfeatures_action__error
                )
                val ui = StatusView.StatusViewUi(title, message, buttonRetry, mode)

                onPagingPlaceHolder(PagingState.Placeholder(ui))
            } else {
                // The emptiness check reads the view model's current state value, not the state
                // passed to invoke.
                if (viewModel.stateValue.storeLocations.isEmpty()) {
                    viewModel.onNoStoreLocationsVisibility()
                } else {
                    listOf()
                }
            }

        return it.copy(isInitialLoading = false, pagingStates = placeholder)
    }
}
