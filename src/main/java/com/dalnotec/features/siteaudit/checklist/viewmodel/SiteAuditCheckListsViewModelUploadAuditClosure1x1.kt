package com.dalnotec.features.siteaudit.checklist.viewmodel

import androidx.lifecycle.viewModelScope

/**
 * Runs when completing the open audit fails because the server has already completed it.
 */
class SiteAuditCheckListsViewModelUploadAuditClosure1x1(
    private val model: SiteAuditCheckListsViewModel
) : () -> Unit {
    override fun invoke() {
        model.sendEvent(model.viewModelScope, SiteAuditCheckListsViewModel.Event.ShowAuditWasCompletedDialog)
    }
}
