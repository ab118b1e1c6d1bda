/*
 * Reducer step that sets pageTitle to the title given at construction and copies the rest of the
 * ViewState as it is.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.ViewState

internal class DuplicatesAndRecallWorkOrdersViewModelSetPageTitleClosure2x1(
    private val pageTitle: String
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState) = state.copy(
        pageTitle = pageTitle
    )
}
