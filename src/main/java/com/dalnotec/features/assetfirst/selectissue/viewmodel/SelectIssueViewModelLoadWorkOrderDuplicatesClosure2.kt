/*
 * State reducer that copies the ViewState with its duplicates field set to the captured work-order
 * list, replacing any earlier list rather than merging into it.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import com.dalnotec.scsdk.domain.models.WorkOrder

internal class SelectIssueViewModelLoadWorkOrderDuplicatesClosure2(
        private val duplicates: List<WorkOrder>
) : (SelectIssueViewModel.ViewState) -> SelectIssueViewModel.ViewState {

    override fun invoke(it: SelectIssueViewModel.ViewState): SelectIssueViewModel.ViewState {
        return it.copy(duplicates = duplicates)
    }

}
