/*
 * Reducer for text edits. It stores the edited issue fields and sets the lock flag to the inverse
 * of the view model's validity check on that same list, so an invalid list locks the button.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class InteractiveTroubleShootingViewModelOnItemTextChangedClosure1x1(
    private val model: InteractiveTroubleShootingViewModel,
    private val changedTextItems: List<IssueFieldUi>
) : (InteractiveTroubleShootingViewModel.ViewState) -> InteractiveTroubleShootingViewModel.ViewState {

    override fun invoke(
        it: InteractiveTroubleShootingViewModel.ViewState
    ) = it.copy(
        isNeedLockButton = !model.isIssueFieldsValid(changedTextItems),
        issueFields = changedTextItems
    )
}
