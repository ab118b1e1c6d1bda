package com.dalnotec.features.siteaudit.checklist.viewmodel

import androidx.lifecycle.viewModelScope

/**
 * Runs when the completed audit cannot be updated because it is not filled in.
 */
class SiteAuditCheckListsViewModelUpdateCompletedAuditClosure1x1(
    private val model: SiteAuditCheckListsViewModel
) : () -> Unit {
    override fun invoke() {
        model.sendEvent(model.viewModelScope, SiteAuditCheckListsViewModel.Event.ShowIncompetentAuditDialog)
    }
}
