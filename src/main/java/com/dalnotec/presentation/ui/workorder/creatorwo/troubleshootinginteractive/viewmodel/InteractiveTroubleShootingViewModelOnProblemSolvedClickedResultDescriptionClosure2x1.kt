/*
 * Turns one IssueFieldUi into its description text through the view model's issueFieldUiMapper, so
 * it can be passed wherever an IssueFieldUi-to-text function is expected.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class InteractiveTroubleShootingViewModelOnProblemSolvedClickedResultDescriptionClosure2x1(
    private val model: InteractiveTroubleShootingViewModel
) : (IssueFieldUi) -> CharSequence {
    override fun invoke(itemParam: IssueFieldUi): CharSequence =
        model.issueFieldUiMapper.mapToDescription(itemParam)
}
