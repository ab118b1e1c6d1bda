/*
 * Reducer applied when a problem type is picked, which stores the type and clears everything
 * derived from an earlier choice.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType

internal class IssueSelectorScanViewModelOnProblemTypeSelectedClosure1x1(private val problemType: IssueProblemType) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        // Issue types, codes and the selected code are reset so none from a previous type
        // survives, additional details become needed and attachments are hidden.
        return viewState.copy(
            problemTypeBeforeFlowLogic = problemType,
            issueTypes = emptyList(),
            problemCodeBeforeFlowLogic = null,
            problemCodes = emptyList(),
            problemCode = null,
            isProblemCodeSelected = false,
            isNeedAdditionalDetails = true,
            isAttachmentsVisible = false
        )
    }
}
