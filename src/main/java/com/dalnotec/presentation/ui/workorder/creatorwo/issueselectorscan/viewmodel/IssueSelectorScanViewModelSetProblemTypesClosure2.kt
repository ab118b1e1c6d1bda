/*
 * State reducer that installs a problem type list with its selection and enables the problem type
 * menu only when the list has entries, so an empty list gives isProblemTypeMenuEnabled = false.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType

internal class IssueSelectorScanViewModelSetProblemTypesClosure2(
    private val problemTypes: List<IssueProblemType>,
    private val selectedProblemType: IssueProblemType
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            problemTypes = problemTypes,
            selectedProblemType = selectedProblemType,
            isProblemTypeMenuEnabled = problemTypes.isNotEmpty()
        )
    }
}
