/*
 * Copies a ViewState with globalFields replaced by the captured IssueFieldUi list; other fields
 * keep their values.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

internal class SupplyCreateWorkOrderViewModelLoadGlobalFieldsClosure2x1(
    private val mappedIssueFields: List<IssueFieldUi>
) : Function1<ViewState, ViewState> {

    /**
     * The list replaces rather than appends, so an empty list clears any globalFields already in
     * the state.
     */
    override fun invoke(it: ViewState): ViewState =
        it.copy(globalFields = mappedIssueFields)
}
