/*
 * State reducer that stores the captured problem code and turns the task button on; because this
 * code is non-null, choosing a code here always enables the task button.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

internal class IssueSelectorScanViewModelSetIssueAssetTypeAndCodeClosure2x2x1(
    private val problemCode: IssueProblemCode
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            issuesProblemCode = problemCode,
            isTaskButtonEnabled = true
        )
    }
}
