/*
 * State reducer that sets the selected problem type to the first entry of the view model's problem
 * type list.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState

internal class IssueSelectorScanViewModelFillWithAssetClosure2(
    private val viewModel: IssueSelectorScanViewModel
) : (ViewState) -> ViewState {

    override operator fun invoke(it: ViewState): ViewState {
        // first() throws NoSuchElementException on an empty problemTypes list; the list is read
        // from viewModel.stateValue, not from the incoming state.
        return it.copy(problemType = viewModel.stateValue.problemTypes.first())
    }
}
