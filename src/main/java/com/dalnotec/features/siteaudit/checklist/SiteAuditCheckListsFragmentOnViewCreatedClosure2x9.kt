/*
 * Calls saveAuditAsDraft with the captured ShowAuditDraftDialog event's isEditRemoteAudit and
 * false as the second flag; other event types throw ClassCastException.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.Event

internal class SiteAuditCheckListsFragmentOnViewCreatedClosure2x9(
    private val fragment: SiteAuditCheckListsFragment,
    private val event: Event
) : () -> Unit {
    override fun invoke() = fragment.viewModel.saveAuditAsDraft(
        (event as Event.ShowAuditDraftDialog).isEditRemoteAudit,
        false
    )
}
