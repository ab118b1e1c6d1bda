/*
 * Passes an item's edited text to the view model, reading fragment.viewModel on every call instead
 * of capturing the view model once.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class InteractiveTroubleShootingFragmentTroubleShootingAdapterClosure2x2(
    val fragment: InteractiveTroubleShootingFragment
) : Function2<String, IssueFieldUi, Unit> {
    override fun invoke(text: String, item: IssueFieldUi) {
        fragment.viewModel.onItemTextChanged(text, item)
    }
}
