/*
 * Replaces the view state's issue fields with an already mapped list. From that same list it
 * recomputes, through the view model, whether any item is a stop type and which stop header text
 * to show.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class InteractiveTroubleShootingViewModelFetchIssueFieldsClosure1x1(
    private val mappedIssueFields: List<IssueFieldUi>,
    private val model: InteractiveTroubleShootingViewModel
) : (InteractiveTroubleShootingViewModel.ViewState) -> InteractiveTroubleShootingViewModel.ViewState {
    override fun invoke(
        it: InteractiveTroubleShootingViewModel.ViewState
    ) = it.copy(
        issueFields = mappedIssueFields,
        isItemsContainsStopType = model.isItemsContainStopType(mappedIssueFields),
        stopHeaderText = model.getStopHeaderText(mappedIssueFields)
    )
}
