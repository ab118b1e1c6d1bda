/*
 * State reducer that returns a copy of the view state with isPercentage switched on; all other
 * fields stay unchanged.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.ViewState

internal object SiteAuditCheckItemDetailsViewModelOnPercentageActionClickedClosure : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = it.copy(isPercentage = true)
}
