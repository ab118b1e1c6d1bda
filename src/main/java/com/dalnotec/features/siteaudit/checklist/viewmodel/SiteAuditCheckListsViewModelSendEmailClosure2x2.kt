/*
 * A state reducer that writes the captured email into the ViewState and stores an empty string
 * when that email is null.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

class SiteAuditCheckListsViewModelSendEmailClosure2x2(
    private val email: String?
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(
        email = email.orEmpty()
    )
}
