/*
 * A state reducer that sets the email input's trailing drawable from the captured email text.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.brandbook.R

class SiteAuditCheckListsViewModelSetEmailInputDrawableClosure(
    private val email: String
) : (SiteAuditCheckListsViewModel.ViewState) -> SiteAuditCheckListsViewModel.ViewState {
    override fun invoke(it: SiteAuditCheckListsViewModel.ViewState) = it.copy(
        emailInputDrawable = if (email.isNotEmpty()) {
            R.drawable.ic_delete_circle_black50_small
        } else {
            R.drawable.empty_image
        }
    )
}
