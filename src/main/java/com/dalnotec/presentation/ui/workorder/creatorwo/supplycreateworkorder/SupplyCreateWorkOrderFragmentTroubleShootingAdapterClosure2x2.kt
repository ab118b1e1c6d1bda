/*
 * Sends edited text together with its issue field to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class SupplyCreateWorkOrderFragmentTroubleShootingAdapterClosure2x2(
    private val fragment: SupplyCreateWorkOrderFragment
) : Function2<String, IssueFieldUi, Unit> {

    override fun invoke(text: String, item: IssueFieldUi) {
        // viewModel is read from the fragment at each call rather than captured at construction.
        fragment.viewModel.onItemTextChanged(text, item)
    }

}
