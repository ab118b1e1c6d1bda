/*
 * Calls onConfirmRemoveCheckListClick with the captured event's checkListId; the event must be
 * ShowConfirmDeleteCheckList, or invoke throws ClassCastException.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.Event

internal class SiteAuditCheckListsFragmentOnViewCreatedClosure2x1(
    private val fragment: SiteAuditCheckListsFragment,
    private val event: Event
) : () -> Unit {
    override fun invoke() = fragment.viewModel.onConfirmRemoveCheckListClick(
        (event as Event.ShowConfirmDeleteCheckList).checkListId
    )
}
