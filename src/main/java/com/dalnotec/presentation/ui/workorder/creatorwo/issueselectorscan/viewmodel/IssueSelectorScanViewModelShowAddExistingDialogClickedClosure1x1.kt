/*
 * State reducer that copies the view model's currentIssueList into the state's issueList, reading
 * it when invoked rather than when the reducer is built.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState

internal class IssueSelectorScanViewModelShowAddExistingDialogClickedClosure1x1(
    private val viewModel: IssueSelectorScanViewModel
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(issueList = viewModel.currentIssueList)
    }
}
