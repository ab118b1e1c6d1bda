/*
 * Reducer step that hides the progress indicator and empties pagingStates through ViewState.copy,
 * keeping the remaining fields as they are.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal object DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure3x1 : (ViewState) -> ViewState {

    override fun invoke(state: ViewState) = state.copy(
        isProgressVisible = false,
        pagingStates = listOf()
    )
}
