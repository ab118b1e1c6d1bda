/*
 * Builds a state reducer that copies a ViewState, replacing only its send-email-pressed flag with
 * the value captured at construction.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

class SiteAuditCheckListsViewModelOnSendEmailFlagChangedClosure2x1(
    private val isSendEmailActionPressed: Boolean
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(
        it: SiteAuditCheckListsViewModel.ViewState
    ) = it.copy(
        isSendEmailActionPressed = isSendEmailActionPressed
    )
}
