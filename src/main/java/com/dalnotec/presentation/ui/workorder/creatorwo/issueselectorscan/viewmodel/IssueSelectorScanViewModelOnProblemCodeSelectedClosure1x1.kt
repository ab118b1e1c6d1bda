/*
 * Reducer that records a chosen problem code in the screen's ViewState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

internal class IssueSelectorScanViewModelOnProblemCodeSelectedClosure1x1(private val problemCode: IssueProblemCode) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        // copy keeps every other field and only sets the code plus the flag that says one is
        // selected.
        return viewState.copy(
            problemCode = problemCode,
            isProblemCodeSelected = true,
        )
    }
}
