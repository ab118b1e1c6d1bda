/*
 * State reducer that copies the view state with isPercentage turned off and keeps every other
 * field as it was.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.ViewState

internal object SiteAuditCheckItemDetailsViewModelOnUntouchedClickedClosure1x1 : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = it.copy(isPercentage = false)
}
