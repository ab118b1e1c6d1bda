/*
 * State reducer that returns a copy of the view state with percent reset to zero; every other
 * field is kept.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.ViewState

internal object SiteAuditCheckItemDetailsViewModelOnPercentChangeClickedClosure : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = it.copy(percent = 0)
}
