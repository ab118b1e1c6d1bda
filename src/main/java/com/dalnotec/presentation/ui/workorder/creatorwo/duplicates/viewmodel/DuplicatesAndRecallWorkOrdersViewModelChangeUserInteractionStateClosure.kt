/*
 * Maps one flag onto three view-state fields: true hides progress and enables the done button and
 * the work-order list, while false shows progress and disables both.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal class DuplicatesAndRecallWorkOrdersViewModelChangeUserInteractionStateClosure(
    private val isStateEnabled: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(
            isProgressVisible = !isStateEnabled,
            isDoneButtonEnabled = isStateEnabled,
            isWorkOrdersListEnabled = isStateEnabled,
        )
    }
}
