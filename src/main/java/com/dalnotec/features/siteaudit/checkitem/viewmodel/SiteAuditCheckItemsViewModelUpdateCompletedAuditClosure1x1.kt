package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.viewModelScope

/**
 * Runs when the completed audit cannot be updated because it is not filled in.
 */
internal class SiteAuditCheckItemsViewModelUpdateCompletedAuditClosure1x1(
    private val model: SiteAuditCheckItemsViewModel
) : () -> Unit {
    override fun invoke() {
        model.sendEvent(model.viewModelScope, SiteAuditCheckItemsViewModel.Event.ShowIncompetentAuditDialog)
    }
}
