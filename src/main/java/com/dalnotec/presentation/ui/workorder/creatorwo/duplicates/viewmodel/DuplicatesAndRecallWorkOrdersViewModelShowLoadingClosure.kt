/*
 * Reducer step that turns the progress indicator on by copying the ViewState with
 * isProgressVisible set to true.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal object DuplicatesAndRecallWorkOrdersViewModelShowLoadingClosure : (ViewState) -> ViewState {

    override fun invoke(state: ViewState) = state.copy(
        isProgressVisible = true
    )
}
