/*
 * Maps an IssueFieldUi to description text by calling the view model's issueFieldUiMapper, adding
 * no logic of its own.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class SupplyCreateWorkOrderViewModelOnDoneButtonClickedResultDescriptionClosure2x1(
    private val viewModel: SupplyCreateWorkOrderViewModel
) : (IssueFieldUi) -> CharSequence {

    override fun invoke(issueFieldUi: IssueFieldUi): CharSequence {
        // with(viewModel) reads the mapper from the view model on each call.
        return with(viewModel) {
            issueFieldUiMapper.mapToDescription(issueFieldUi)
        }
    }
}
