/*
 * Saves the audit as a draft through the view model, passing the edit-remote flag from the
 * captured ShowAuditDraftDialog event.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal class SiteAuditCheckItemsFragmentOnViewCreatedClosure2x4(
    private val fragment: SiteAuditCheckItemsFragment,
    private val event: SiteAuditCheckItemsViewModel.Event,
) : () -> Unit {

    override fun invoke() {

        // Precondition: event must be ShowAuditDraftDialog, or the cast throws.
        fragment.viewModel.saveAuditAsDraft(
            isRemoteAudit = (event as SiteAuditCheckItemsViewModel.Event.ShowAuditDraftDialog).isEditRemoteAudit
        )
    }
}
