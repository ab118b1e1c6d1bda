/*
 * State reducer for a change to issue field text: it stores the changed fields and recomputes
 * whether they are valid.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class SupplyCreateWorkOrderViewModelOnItemTextChangedClosure1x1(
    private val model: SupplyCreateWorkOrderViewModel,
    private val changedTextItems: List<IssueFieldUi>
) : (SupplyCreateWorkOrderViewModel.ViewState) -> SupplyCreateWorkOrderViewModel.ViewState {
    /**
     * Validity is computed from changedTextItems, not from the old globalFields, so the flag
     * always matches the list stored beside it.
     */
    override fun invoke(state: SupplyCreateWorkOrderViewModel.ViewState): SupplyCreateWorkOrderViewModel.ViewState =
        state.copy(
            isValidationFields = model.isIssueFieldsValid(changedTextItems),
            globalFields = changedTextItems
        )
}
