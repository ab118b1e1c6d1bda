/*
 * Passes each issue field click to the view model's onIssueFieldClicked, so the adapter reports
 * clicks while holding only the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel

internal class InteractiveTroubleShootingFragmentTroubleShootingAdapterClosure2x1(
    val viewModel: InteractiveTroubleShootingViewModel
) : Function1<IssueFieldUi, Unit> {
    override fun invoke(issueField: IssueFieldUi) {
        viewModel.onIssueFieldClicked(issueField)
    }
}
