/*
 * Maps one issue field to the character sequence that describes it. It delegates entirely to the
 * view model's issue field mapper, so the description format is defined there.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class InteractiveTroubleShootingViewModelOnDoneButtonClickedResultDescriptionClosure1x1(
    private val model: InteractiveTroubleShootingViewModel
) : (IssueFieldUi) -> CharSequence {
    override fun invoke(itemParam: IssueFieldUi): CharSequence =
        model.issueFieldUiMapper.mapToDescription(itemParam)
}
