/*
 * Callback that asks the view model to send the ShowIncompetentAuditDialog event, passing the view
 * model's viewModelScope as the scope for sendEvent.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.viewModelScope

internal class SiteAuditCheckItemsViewModelPostAuditClosure2x1(
    private val model: SiteAuditCheckItemsViewModel
) : () -> Unit {

    override fun invoke() {
        model.sendEvent(
            model.viewModelScope,
            SiteAuditCheckItemsViewModel.Event.ShowIncompetentAuditDialog
        )
    }
}
