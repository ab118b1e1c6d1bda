/*
 * Calls viewModel.uploadAudit with the captured ShowAuditDraftDialog event's isEditRemoteAudit
 * flag; the Long argument is ignored, and other event types throw ClassCastException.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel.Event

internal class SiteAuditCheckListsFragmentOnViewCreatedClosure2x10(
    private val fragment: SiteAuditCheckListsFragment,
    private val event: Event
) : (Long) -> Unit {
    override fun invoke(value: Long) = fragment.viewModel.uploadAudit(
        (event as Event.ShowAuditDraftDialog).isEditRemoteAudit
    )
}
