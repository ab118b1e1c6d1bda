/*
 * Clears only the progress flag and keeps every other view-state field; as an object, one shared
 * instance serves every caller.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal object DuplicatesAndRecallWorkOrdersViewModelHideLoadingClosure : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(
            isProgressVisible = false,
        )
    }
}
