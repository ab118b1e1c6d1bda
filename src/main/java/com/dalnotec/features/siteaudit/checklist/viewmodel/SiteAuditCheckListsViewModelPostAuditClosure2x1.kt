/*
 * A zero-argument callback that, when invoked, posts the ShowIncompetentAuditDialog event through
 * the view model's sendEvent on its viewModelScope.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import androidx.lifecycle.viewModelScope

class SiteAuditCheckListsViewModelPostAuditClosure2x1(
    private val model: SiteAuditCheckListsViewModel
) : () -> Unit {
    override fun invoke() {
        model.sendEvent(model.viewModelScope, SiteAuditCheckListsViewModel.Event.ShowIncompetentAuditDialog)
    }
}
