/*
 * Resets the percent field of a check-item details view state to zero, keeping every other field
 * through data-class copy.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

internal object SiteAuditCheckItemDetailsViewModelClearPercentValueClosure :
    (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(it: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {
        return it.copy(
            percent = 0
        )
    }
}
