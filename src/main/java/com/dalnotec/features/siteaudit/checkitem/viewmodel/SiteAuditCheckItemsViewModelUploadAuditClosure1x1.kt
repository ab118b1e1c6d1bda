package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.viewModelScope

/**
 * Runs when completing the open audit fails because the server has already completed it.
 */
internal class SiteAuditCheckItemsViewModelUploadAuditClosure1x1(
    private val model: SiteAuditCheckItemsViewModel
) : () -> Unit {
    override fun invoke() {
        model.sendEvent(model.viewModelScope, SiteAuditCheckItemsViewModel.Event.ShowAuditWasCompletedDialog)
    }
}
