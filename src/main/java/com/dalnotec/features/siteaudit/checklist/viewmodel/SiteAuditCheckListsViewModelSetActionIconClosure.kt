/*
 * A state reducer that picks the send action's menu icon for the ViewState.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.brandbook.R

class SiteAuditCheckListsViewModelSetActionIconClosure(
    private val isEmailChecked: Boolean
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(
        sendActionMenuIcon = when {
            isEmailChecked -> R.drawable.ic_send_email_checked
            else -> R.drawable.ic_send_email
        }
    )
}
