/*
 * Builds the paging rows shown after a load finishes and clears the initial-loading flag. An error
 * yields one placeholder holding a localized header, the mapped error message, a retry label and a
 * status mode chosen from the error. Without an error, the view model supplies the rows when no
 * assets are held; otherwise there are none.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.extensions.onPagingPlaceHolder
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.localization.R
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError

internal class AddAssetSearchViewModelOnCompletionClosure2x1(
    private val error: Throwable?,
    private val viewModel: AddAssetSearchViewModel,
    private val isCreateAssetEnabled: Boolean
): (AddAssetSearchViewModel.ViewState) -> AddAssetSearchViewModel.ViewState {

    override fun invoke(state: AddAssetSearchViewModel.ViewState): AddAssetSearchViewModel.ViewState {
        // An error takes priority, so the placeholder is built even when assets were already
        // loaded.
        val pagingStates = if (error != null) {
            val retry = viewModel.resourceProvider.getString(R.string.RETRY)
            val title = viewModel.exceptionMapper.map(error)
            val mode = error.getStatusModeByError()
            val header = viewModel.resourceProvider.getString(R.string.ERROR)
            val statusModel = StatusView.StatusViewUi(
                header,
                title,
                retry,
                mode)

            onPagingPlaceHolder(PagingState.Placeholder(statusModel))
        } else if (viewModel.stateValue.assets.isEmpty()) {
            viewModel.onNoAssetVisibility(isCreateAssetEnabled)
        } else {
            // Assets loaded without an error need no extra paging rows.
            emptyList()
        }

        return state.copy(
            isInitialLoading = false,
            pagingStates = pagingStates
        )
    }
}
