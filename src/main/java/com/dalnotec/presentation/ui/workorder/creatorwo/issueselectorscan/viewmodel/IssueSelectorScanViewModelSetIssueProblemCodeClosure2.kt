/*
 * State reducer for problem codes: stores the list and the nullable selection, enables the code
 * menu for a non-empty list and the task button only when a code is selected, so a filled list
 * with a null selection leaves the button off.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

internal class IssueSelectorScanViewModelSetIssueProblemCodeClosure2(
    private val problemCodes: List<IssueProblemCode>,
    private val selectedProblemCode: IssueProblemCode?
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            isTaskButtonEnabled = selectedProblemCode != null,
            issuesProblemCodes = problemCodes,
            issuesProblemCode = selectedProblemCode,
            isProblemCodeMenuEnabled = problemCodes.isNotEmpty()
        )
    }
}
