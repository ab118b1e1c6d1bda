/*
 * Starts an audit upload through the view model, taking both the audit id and the edit-remote flag
 * from the captured event.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel

internal class SiteAuditCheckItemsFragmentOnViewCreatedClosure2x5(
    private val fragment: SiteAuditCheckItemsFragment,
    private val event: SiteAuditCheckItemsViewModel.Event,
) : (Long) -> Unit {

    override fun invoke(auditInfoId: Long) {

        // Both values passed on come from the captured event, which must be ShowAuditDraftDialog
        // or the casts throw ClassCastException.
        fragment.viewModel.uploadAudit(
            auditInfoId = (event as SiteAuditCheckItemsViewModel.Event.ShowAuditDraftDialog).auditInfoId,
            isEditRemoteAudit = (event as SiteAuditCheckItemsViewModel.Event.ShowAuditDraftDialog).isEditRemoteAudit
        )
    }
}
