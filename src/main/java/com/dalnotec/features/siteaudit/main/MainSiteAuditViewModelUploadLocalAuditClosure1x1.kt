/*
 * Action that asks the view model to send a ShowIncompetentAuditDialog event in the view model's
 * own scope.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.viewModelScope

internal class MainSiteAuditViewModelUploadLocalAuditClosure1x1(
    private val viewModel: MainSiteAuditViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(
            viewModel.viewModelScope,
            MainSiteAuditViewModel.Event.ShowIncompetentAuditDialog
        )
    }
}
